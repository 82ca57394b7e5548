package o;

/**
 * Styleable indices of the stacking button bar, taken from the generated R.
 */
public final class Helpers {
    public static final class styleable {
        public static final int[] stackableLayout = R.styleable.StackableLinearLayout;
        public static final int stackableLayoutAllowStacking = R.styleable.StackableLinearLayout_allowStacking;
    }
}
