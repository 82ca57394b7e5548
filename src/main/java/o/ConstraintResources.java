package o;

/**
 * Styleable indices of the solver's helper views, taken from the generated R.
 */
public final class ConstraintResources {
    public static final class ResourceIds {
        public static final int[] styleable = R.styleable.SpacerView;
        public static final int orientation = R.styleable.SpacerView_barrierDirection;
        public static final int allowsGoneWidget = R.styleable.SpacerView_barrierAllowsGoneWidgets;
        public static final int margin = R.styleable.SpacerView_barrierMargin;
    }
}
