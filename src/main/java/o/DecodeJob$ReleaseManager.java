/*
 * Keeps one process-wide ReleaseHandler, initialised to a DefaultReleaseHandler. The field is
 * volatile, so get returns the latest value written by any thread.
 */
package o;

public final class DecodeJob$ReleaseManager
{
    private static final ReleaseHandler DEFAULT;
    private static volatile ReleaseHandler current;
    
    static {
        DEFAULT = new DefaultReleaseHandler();
        DecodeJob$ReleaseManager.current = DecodeJob$ReleaseManager.DEFAULT;
    }
    
    public static ReleaseHandler get() {
        return DecodeJob$ReleaseManager.current;
    }
}
