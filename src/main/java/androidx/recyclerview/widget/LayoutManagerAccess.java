package androidx.recyclerview.widget;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Reaches the LayoutManager's package-private accessibility calls, which fill in the recycler and
 * state of the RecyclerView the manager is attached to.
 */
public final class LayoutManagerAccess {
    private LayoutManagerAccess() {
    }

    public static void onInitializeAccessibilityNodeInfo(RecyclerView.LayoutManager layoutManager, AccessibilityNodeInfoCompat info) {
        layoutManager.onInitializeAccessibilityNodeInfo(info);
    }

    public static void onInitializeAccessibilityNodeInfoForItem(RecyclerView.LayoutManager layoutManager, View host, AccessibilityNodeInfoCompat info) {
        layoutManager.onInitializeAccessibilityNodeInfoForItem(host, info);
    }

    public static boolean performAccessibilityAction(RecyclerView.LayoutManager layoutManager, int action, Bundle args) {
        return layoutManager.performAccessibilityAction(action, args);
    }

    public static boolean performAccessibilityActionForItem(RecyclerView.LayoutManager layoutManager, View host, int action, Bundle args) {
        return layoutManager.performAccessibilityActionForItem(host, action, args);
    }
}
