package o;

/** Argument checks under the name their callers use. */
public class ArgChecks extends Preconditions {
}
