package o;

/** Argument checks under the names their callers use. */
public class Checks extends Preconditions {
    public static class ArgChecks extends Preconditions {
    }

    public static class StringChecks extends Preconditions {
    }
}
