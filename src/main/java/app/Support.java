package app;

import o.Preconditions;

/** Support helpers under the names their callers use. */
public final class Support {
    private Support() {
    }

    public static class Checks extends Preconditions {
    }

    /** The layout attributes of an action bar's custom view (layout_gravity) and their indices. */
    public static final class Styleables {
        public static final int[] layoutAttrs = {android.R.attr.layout_gravity};
        public static final int layoutGravity = 0;

        private Styleables() {
        }
    }
}
