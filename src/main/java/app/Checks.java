package app;

import o.Preconditions;

/** Preconditions under the names their callers use. */
public class Checks extends Preconditions {
    public static class ArgChecks extends Preconditions {
    }

    public static class Arguments extends Preconditions {
    }
}
