package o;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;
import androidx.recyclerview.widget.LayoutManagerAccess;

import java.util.Map;
import java.util.WeakHashMap;

public class RecyclerViewAccessibilityDelegate extends AccessibilityDelegateCompat {
    public ItemAccessibilityDelegate accessibilityDelegate;
    final androidx.recyclerview.widget.RecyclerView recyclerView;

    public static final class ItemAccessibilityDelegate extends AccessibilityDelegateCompat {
        public Map<View, AccessibilityDelegateCompat> itemDelegates = new WeakHashMap<>();
        final RecyclerViewAccessibilityDelegate outer;

        public ItemAccessibilityDelegate(RecyclerViewAccessibilityDelegate outer) {
            this.outer = outer;
        }

        @Override
        public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
            if (this.outer.recyclerView.hasPendingAdapterUpdates() || this.outer.recyclerView.getLayoutManager() == null) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                return;
            }
            LayoutManagerAccess.onInitializeAccessibilityNodeInfoForItem(this.outer.recyclerView.getLayoutManager(), host, info);
            AccessibilityDelegateCompat vh = this.itemDelegates.get(host);
            if (vh != null) {
                vh.onInitializeAccessibilityNodeInfo(host, info);
            } else {
                super.onInitializeAccessibilityNodeInfo(host, info);
            }
        }

        @Override
        public final boolean performAccessibilityAction(View host, int action, Bundle args) {
            if (!this.outer.recyclerView.hasPendingAdapterUpdates()) {
                if (this.outer.recyclerView.getLayoutManager() != null) {
                    AccessibilityDelegateCompat vh = this.itemDelegates.get(host);
                    if (vh != null) {
                        if (vh.performAccessibilityAction(host, action, args)) {
                            return true;
                        }
                    } else if (super.performAccessibilityAction(host, action, args)) {
                        return true;
                    }
                    return LayoutManagerAccess.performAccessibilityActionForItem(this.outer.recyclerView.getLayoutManager(), host, action, args);
                }
            }
            return super.performAccessibilityAction(host, action, args);
        }

        @Override
        public final void sendAccessibilityEvent(View host, int eventType) {
            AccessibilityDelegateCompat vh = this.itemDelegates.get(host);
            if (vh != null) {
                vh.sendAccessibilityEvent(host, eventType);
            } else {
                super.sendAccessibilityEvent(host, eventType);
            }
        }

        @Override
        public final void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
            AccessibilityDelegateCompat vh = this.itemDelegates.get(host);
            if (vh != null) {
                vh.sendAccessibilityEventUnchecked(host, event);
            } else {
                super.sendAccessibilityEventUnchecked(host, event);
            }
        }

        @Override
        public final boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
            AccessibilityDelegateCompat vh = this.itemDelegates.get(host);
            if (vh != null) {
                return vh.dispatchPopulateAccessibilityEvent(host, event);
            }
            return super.dispatchPopulateAccessibilityEvent(host, event);
        }

        @Override
        public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
            AccessibilityDelegateCompat vh = this.itemDelegates.get(host);
            if (vh != null) {
                vh.onPopulateAccessibilityEvent(host, event);
            } else {
                super.onPopulateAccessibilityEvent(host, event);
            }
        }

        @Override
        public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
            AccessibilityDelegateCompat vh = this.itemDelegates.get(host);
            if (vh != null) {
                vh.onInitializeAccessibilityEvent(host, event);
            } else {
                super.onInitializeAccessibilityEvent(host, event);
            }
        }

        @Override
        public final boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
            AccessibilityDelegateCompat vh = this.itemDelegates.get(host);
            if (vh != null) {
                return vh.onRequestSendAccessibilityEvent(host, child, event);
            }
            return super.onRequestSendAccessibilityEvent(host, child, event);
        }

        @Override
        public final AccessibilityNodeProviderCompat getAccessibilityNodeProvider(View host) {
            AccessibilityDelegateCompat vh = this.itemDelegates.get(host);
            if (vh != null) {
                return vh.getAccessibilityNodeProvider(host);
            }
            return super.getAccessibilityNodeProvider(host);
        }
    }

    public RecyclerViewAccessibilityDelegate(androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        AccessibilityDelegateCompat existing = this.accessibilityDelegate;
        if (existing == null || !(existing instanceof ItemAccessibilityDelegate)) {
            this.accessibilityDelegate = new ItemAccessibilityDelegate(this);
        } else {
            this.accessibilityDelegate = (ItemAccessibilityDelegate) existing;
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        if (this.recyclerView.hasPendingAdapterUpdates() || this.recyclerView.getLayoutManager() == null) {
            return false;
        }
        return LayoutManagerAccess.performAccessibilityAction(this.recyclerView.getLayoutManager(), action, args);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        if (!this.recyclerView.hasPendingAdapterUpdates() && this.recyclerView.getLayoutManager() != null) {
            LayoutManagerAccess.onInitializeAccessibilityNodeInfo(this.recyclerView.getLayoutManager(), info);
        }
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        if (host instanceof androidx.recyclerview.widget.RecyclerView && !this.recyclerView.hasPendingAdapterUpdates()) {
            androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) host;
            if (rv.getLayoutManager() != null) {
                rv.getLayoutManager().onInitializeAccessibilityEvent(event);
            }
        }
    }
}
