package o;

/** Argument checks under the names their callers use. */
public class Validation extends Preconditions {
    public static <T> T requireNonNull(T reference, String name) {
        return checkNotNull(reference, name + " must not be null");
    }

    public static class ArgChecks extends Preconditions {
    }
}
