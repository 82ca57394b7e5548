/*
 * Formats log lines and prints them to Android's logcat, and can pass warnings and errors on to a
 * scheduler as LogTask jobs. The getters hand out LogTarget objects built with this writer, an
 * android.util.Log priority and two flags. log() prints locally through formatMessage and forwards
 * separately. formatMessage joins a message with up to three arguments, each rendered by
 * stringify, which can mask values. The logcat tag is resolved once, lazily, and shared by every
 * print and loggability check.
 */
package app;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

public final class LogWriter extends ComponentBase
{
    private final LogTarget errorTarget;
    private final LogTarget errorTargetAlt;
    private final LogTarget errorTargetFlag;
    private final LogTarget warnTarget;
    private final LogTarget warnTargetAlt;
    private final LogTarget warnTargetFlag;
    private final LogTarget infoTarget;
    private final LogTarget debugTarget;
    private final LogTarget verboseTarget;
    private String tag;
    char marker;
    long timestamp;
    
    LogWriter(final ComponentHost host) {
        super(host);
        this.marker = '\0';
        this.timestamp = -1L;
        // Priorities 6 to 2 are Log's ERROR, WARN, INFO, DEBUG and VERBOSE; only error and warning
        // get the variants with one of the two flags set.
        this.errorTarget = new LogTarget(this, 6, false, false);
        this.errorTargetAlt = new LogTarget(this, 6, true, false);
        this.errorTargetFlag = new LogTarget(this, 6, false, true);
        this.warnTarget = new LogTarget(this, 5, false, false);
        this.warnTargetAlt = new LogTarget(this, 5, true, false);
        this.warnTargetFlag = new LogTarget(this, 5, false, true);
        this.infoTarget = new LogTarget(this, 4, false, false);
        this.debugTarget = new LogTarget(this, 3, false, false);
        this.verboseTarget = new LogTarget(this, 2, false, false);
    }
    
    @Override
    protected final boolean needsInitialization() {
        return false;
    }
    
    public final LogTarget getErrorTarget() {
        return this.errorTarget;
    }
    
    public final LogTarget getErrorTargetAlt() {
        return this.errorTargetAlt;
    }
    
    public final LogTarget getErrorTargetFlag() {
        return this.errorTargetFlag;
    }
    
    public final LogTarget getWarnTarget() {
        return this.warnTarget;
    }
    
    public final LogTarget getWarnTargetAlt() {
        return this.warnTargetAlt;
    }
    
    public final LogTarget getWarnTargetFlag() {
        return this.warnTargetFlag;
    }
    
    public final LogTarget getInfoTarget() {
        return this.infoTarget;
    }
    
    public final LogTarget getDebugTarget() {
        return this.debugTarget;
    }
    
    public final LogTarget getVerboseTarget() {
        return this.verboseTarget;
    }
    
    /**
     * Uses the cached tag. Android's default threshold is INFO, so debug and verbose report false
     * unless the tag's level is raised by a system property.
     */
    protected final boolean isLoggable(final int n) {
        return Log.isLoggable(this.logTag(), n);
    }
    
    protected final void printLog(final int n, final String s) {
        Log.println(n, this.logTag(), s);
    }
    
    /**
     * The tag is resolved once under the instance lock and then cached, so a tag registered in
     * HostRegistry later is not picked up. With none registered, the config is loaded and "FA" is
     * used.
     */
    private final String logTag() {
        synchronized (this) {
            if (this.tag == null) {
                if (HostRegistry.getLogTag() != null) {
                    this.tag = HostRegistry.getLogTag();
                }
                else {
                    this.getConfig().ensureLoaded();
                    this.tag = "FA";
                }
            }
            return this.tag;
        }
    }
    
    /**
     * Empty pieces are skipped; the message is followed by ": " and later pieces by ", ". Example:
     * ("Upload failed", null, 5, "x") unmasked gives "Upload failed: 5, x", because separator only
     * becomes ", " after a non-empty first argument.
     */
    static String formatMessage(final boolean mask, String s, final Object o, final Object o2, final Object o3) {
        String separator = "";
        if (s == null) {
            s = "";
        }
        final String stringify = stringify(mask, o);
        final String stringify2 = stringify(mask, o2);
        final String stringify3 = stringify(mask, o3);
        final StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty((CharSequence)s)) {
            sb.append(s);
            separator = ": ";
        }
        String lastSeparator = ", ";
        if (!TextUtils.isEmpty((CharSequence)stringify)) {
            sb.append(separator);
            sb.append(stringify);
            separator = ", ";
        }
        if (!TextUtils.isEmpty((CharSequence)stringify2)) {
            sb.append(separator);
            sb.append(stringify2);
        }
        else {
            // With the second argument empty, the third takes the pending separator, so ("", null,
            // null, "x") yields just "x".
            lastSeparator = separator;
        }
        if (!TextUtils.isEmpty((CharSequence)stringify3)) {
            sb.append(lastSeparator);
            sb.append(stringify3);
        }
        return sb.toString();
    }
    //마스킹
    private static String stringify(final boolean b, Object o) {
        // null renders as "", which formatMessage treats as absent. When b is true, Booleans stay
        // readable, UnmaskedValue passes through, Throwables lose their message, numbers become
        // ranges and any other object becomes "-".
        if (o == null) {
            return "";
        }
        if (o instanceof Integer) {
            // Only Integer is widened; Short, Byte and other numbers reach the generic branch and
            // mask to "-".
            o = Long.valueOf(((Integer) o).longValue());
        }
        if (o instanceof Long) {
            if (!b) {
                return String.valueOf(o);
            }
            // Magnitudes under 100 stay exact; larger values become the span of numbers with the
            // same digit count, so 12345 prints "10000...99999" and -4321 prints "-1000...-9999".
            if (Math.abs((long) o) < 100L) {
                return String.valueOf(o);
            }
            final String value = String.valueOf(o);
            final String s = "";
            String s2;
            if (value.charAt(0) == '-') {
                s2 = "-";
            }
            else {
                s2 = s;
            }
            final String value2 = String.valueOf(Math.abs((long)o));
            final long round = Math.round(Math.pow(10.0, value2.length() - 1));
            final long round2 = Math.round(Math.pow(10.0, value2.length()) - 1.0);
            return new StringBuilder(s2.length() + 43 + s2.length()).append(s2).append(round).append("...").append(s2).append(round2).toString();
        }
        if (!(o instanceof Boolean)) {
            if (!(o instanceof Throwable)) {
                if (o instanceof UnmaskedValue) {
                    return ((UnmaskedValue)o).value;
                }
                if (b) {
                    return "-";
                }
                return String.valueOf(o);
            }
            else {
                final Throwable t = (Throwable)o;
                String s3;
                // Masking keeps only the class name, since toString includes the message; the
                // first non-native frame from ComponentHost's package is then appended.
                if (b) {
                    s3 = t.getClass().getName();
                }
                else {
                    s3 = t.toString();
                }
                final StringBuilder sb = new StringBuilder(s3);
                final String packageOf = packageOf(ComponentHost.class.getCanonicalName());
                final StackTraceElement[] stackTrace = t.getStackTrace();
                for (int length = stackTrace.length, i = 0; i < length; ++i) {
                    final StackTraceElement stackTraceElement = stackTrace[i];
                    if (!stackTraceElement.isNativeMethod()) {
                        final String className = stackTraceElement.getClassName();
                        if (className != null && packageOf(className).equals(packageOf)) {
                            sb.append(": ");
                            sb.append((Object)stackTraceElement);
                            break;
                        }
                    }
                }
                return sb.toString();
            }
        }
        else {
            return String.valueOf(o);
        }
   }
    
    /**
     * Cuts at the last '.' (char 46): "app.LogWriter" gives "app", a dotless name comes back
     * whole, and null or empty gives "".
     */
    private static String packageOf(final String s) {
        if (TextUtils.isEmpty((CharSequence)s)) {
            return "";
        }
        final int lastIndex = s.lastIndexOf(46);
        if (lastIndex == -1) {
            return s;
        }
        return s.substring(0, lastIndex);
    }
    
    /**
     * Prints second, a colon, then first, so first "abc" and second 7 give "7:abc"; a missing pair
     * or the PairStore.EMPTY sentinel gives null.
     */
    public final String formatStoredPair() {
        final Pair pair = this.getStorage().storedPair.get();
        if (pair == null || pair == PairStore.EMPTY) {
            return null;
        }
        final String value = String.valueOf(pair.second);
        return new StringBuilder(value.length() + 1 + String.valueOf(pair.first).length()).append(value).append(":").append((String)pair.first).toString();
    }
    
    /**
     * stringify prints an UnmaskedValue verbatim even when masking is on; null stays null and
     * renders as "".
     */
    protected static Object wrapArgument(final String s) {
        if (s == null) {
            return null;
        }
        return new UnmaskedValue(s);
    }
    
    /**
     * b suppresses the local print, which never masks, and b2 suppresses forwarding, which only
     * priorities 5 and up (warn, error) reach.
     */
    protected final void log(final int n, final boolean b, final boolean b2, final String s, final Object o, final Object o2, final Object o3) {
        if (!b && this.isLoggable(n)) {
            this.printLog(n, formatMessage(false, s, o, o2, o3));
        }
        if (!b2 && n >= 5) {
            ParcelHelper.ArgChecks.checkNotNull(s);
            final Scheduler scheduler = HostRegistry.getScheduler();
            // Without a scheduler, or before it is initialized, nothing is forwarded and an error
            // line saying so is printed instead.
            if (scheduler == null) {
                this.printLog(6, "Scheduler not set. Not logging error/warn");
                return;
            }
            if (!scheduler.isInitialized()) {
                this.printLog(6, "Scheduler not initialized. Not logging error/warn");
                return;
            }
            // Clamped to 0..8. Since only priorities of 5 and up get here, 5 to 8 pass unchanged
            // and higher values such as 10 become 8.
            int n2;
            if ((n2 = n) < 0) {
                n2 = 0;
            }
            int n3 = n2;
            if (n2 >= 9) {
                n3 = 8;
            }
            scheduler.schedule(new LogTask(this, n3, s, o, o2, o3));
        }
    }
}
