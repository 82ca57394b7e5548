package app;

import android.content.Context;

/** Settings of the fallback client, read from the app's context when one is given. */
public final class ConfigReader {
    private final Context context;

    public ConfigReader(Context context) {
        this.context = context;
    }

    public static ConfigReader createReader() {
        return new ConfigReader(null);
    }

    public final Context getContext() {
        return context;
    }
}
