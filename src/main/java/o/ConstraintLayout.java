package o;

import android.view.ViewGroup;

/**
 * Container of solver-placed children; only its layout params are used here.
 */
public class ConstraintLayout {
    public static class GLSurfaceView extends ViewGroup.MarginLayoutParams {
        /** Set while a placeholder shows this child in its place. */
        public boolean inPlaceholder;

        public GLSurfaceView(int width, int height) {
            super(width, height);
        }
    }
}
