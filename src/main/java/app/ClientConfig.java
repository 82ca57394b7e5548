package app;

import android.content.Context;

/** What the REST client is built with: the context, the client version, its settings and three optional values. */
public final class ClientConfig {
    final Context context;
    final String version;
    final ConfigReader reader;
    final Object first;
    final Object second;
    final Object third;

    public ClientConfig(Context context, String version, ConfigReader reader, Object first, Object second, Object third) {
        this.context = context;
        this.version = version;
        this.reader = reader;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final String getVersion() {
        return version;
    }
}
