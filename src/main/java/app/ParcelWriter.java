package app;

import o.Preconditions;
import o.SafeParcelWriter;

/** SafeParcelWriter and the checks under the names their callers use. */
public class ParcelWriter extends SafeParcelWriter {
    public static class ArgChecks extends Preconditions {
    }
}
