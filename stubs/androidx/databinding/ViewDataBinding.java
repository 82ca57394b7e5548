// Stands in for androidx.databinding:databinding-runtime's ViewDataBinding (not served): binds a layout's views.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the layout bindings. mapBindings walks an inflated layout and hands each bound view to
 * its slot; requestRebind runs executeBindings once on the main thread.
 */
public abstract class ViewDataBinding {

    /** Interface that classes of the tree implement under this name; get() gives their value. */
    public interface _200<T> {
        default Object get() {
            return null;
        }
    }

    /** Layouts included into a bound layout; none of the layouts here includes one. */
    public static class IncludedLayouts {
    }

    private static int sBindingTagId;

    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    private final View mRoot;

    private boolean mPendingRebind;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        UI_HANDLER.post(mRebindRunnable);
    }

    /** The id under which a bound layout's root keeps its binding (id/dataBinding). */
    private static int bindingTagId(View view) {
        if (sBindingTagId == 0) {
            sBindingTagId = view.getResources().getIdentifier("dataBinding", "id", view.getContext().getPackageName());
        }
        return sBindingTagId;
    }

    public static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        int key = bindingTagId(view);
        if (key == 0) {
            return null;
        }
        Object binding = view.getTag(key);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    /**
     * Collects the views of a bound layout: the root (tag "layout/..._N") and views tagged
     * "binding_N" go to slot N, views whose id is in viewsWithIds to the slot mapped there.
     */
    protected static Object[] mapBindings(Object bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int index = tagIndex(tag, tag.lastIndexOf('_') + 1);
            if (index >= 0) {
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                isBound = true;
            }
        } else if (tag != null && tag.startsWith("binding_")) {
            int index = tagIndex(tag, "binding_".length());
            if (index >= 0) {
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                isBound = true;
            }
        }
        if (!isBound) {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static int tagIndex(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }
}
