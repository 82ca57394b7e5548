/*
 * Reports whether any child view of a LinearLayoutManager, or any view nested inside one, is in
 * the middle of a layout transition. hasChildChangingLayout walks the manager's direct children
 * and passes each to a recursive check that tests each ViewGroup's LayoutTransition before
 * descending into its children. A shared static margin-params object is also built once when the
 * class loads.
 */
package o;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

final class LayoutTransitionChecker {
    static final ViewGroup.MarginLayoutParams MATCH_PARENT_MARGINS;
    androidx.recyclerview.widget.LinearLayoutManager layoutManager;

    static {
        // Passing -1 for both width and height means MATCH_PARENT in each direction.
        ViewGroup.MarginLayoutParams r0 = new ViewGroup.MarginLayoutParams(-1, -1);
        MATCH_PARENT_MARGINS = r0;
        r0.setMargins(0, 0, 0, 0);
    }

    LayoutTransitionChecker(androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }

    /**
     * Stops at the first child found transitioning, and returns false when the manager has no
     * children.
     */
    final boolean hasChildChangingLayout() {
        int childCount = this.layoutManager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (isChangingLayout(this.layoutManager.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    // Recursively checks whether the view or any descendant has a running layout transition
    private static boolean isChangingLayout(View view) {
        // A view that is not a ViewGroup has no LayoutTransition or children, so it ends the
        // recursion with false.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
            if (layoutTransition != null && layoutTransition.isChangingLayout()) {
                return true;
            }
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                if (isChangingLayout(viewGroup.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
