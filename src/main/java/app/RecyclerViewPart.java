/*
 * Subclass that passes null to its superclass constructor and adds nothing.
 */
package app;

public final class RecyclerViewPart extends androidx.recyclerview.widget.RecyclerView.setGLWrapper {
    protected RecyclerViewPart() {
        super(null);
    }


}
