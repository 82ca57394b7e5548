package o;

/** SafeParcelWriter and the checks under the names their callers use. */
public class ParcelWriteHelper extends SafeParcelWriter {
    public static class ArgChecks extends Preconditions {
    }

    public static class IndexChecks extends Preconditions {
    }
}
