package o;

/**
 * Layout whose listeners get its callbacks; _300 is the listener type (CoordinatorListenerAdapter is
 * its empty adapter).
 */
public class CoordinatorLayout {
    public interface _300 {
        void _access$300();

        void GLSurfaceView();

        void GLSurfaceView(CoordinatorLayout coordinatorLayout);

        void _access$400();

        void _access$500();
    }
}
