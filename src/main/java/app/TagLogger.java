package app;

import android.util.Log;

/** Logs under one tag, each message led by the given prefixes. */
public final class TagLogger {
    private final String tag;
    private final String prefix;

    public TagLogger(String tag, String[] prefixes) {
        this.tag = tag;
        StringBuilder joined = new StringBuilder();
        for (String p : prefixes) {
            joined.append(p).append(' ');
        }
        this.prefix = joined.toString();
    }

    public final void w(String message) {
        Log.w(tag, prefix + message);
    }
}
