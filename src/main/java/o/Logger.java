package o;

import android.util.Log;

/** Logger of one tag; each message is written after the joined prefixes. */
public final class Logger {
    private final String tag;
    private final String prefix;

    public Logger(String tag, String... prefixes) {
        this.tag = tag;
        StringBuilder joined = new StringBuilder();
        for (String p : prefixes) {
            joined.append(joined.length() == 0 ? "[" : ",").append(p);
        }
        this.prefix = joined.length() == 0 ? "" : joined.append("] ").toString();
    }

    public final void error(String message) {
        Log.e(tag, prefix + message);
    }
}
