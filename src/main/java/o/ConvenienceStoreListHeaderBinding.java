package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/convenience_store_list_header: slot 0 is the root, 1 to 12 the views in sViewsWithIds.
 */
public final class ConvenienceStoreListHeaderBinding extends OrderHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.call_button, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.confirm_button, 3);
        sViewsWithIds.put(R.id.copy_button, 4);
        sViewsWithIds.put(R.id.delivery_layout, 5);
        sViewsWithIds.put(R.id.info_button, 6);
        sViewsWithIds.put(R.id.map_button, 7);
        sViewsWithIds.put(R.id.memo_button, 8);
        sViewsWithIds.put(R.id.menu_button, 9);
        sViewsWithIds.put(R.id.message_button, 10);
        sViewsWithIds.put(R.id.more_button, 11);
        sViewsWithIds.put(R.id.share_button, 12);
    }

    public ConvenienceStoreListHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ConvenienceStoreListHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1], (Button) bindings[2], (Button) bindings[3], (Button) bindings[4], (LinearLayout) bindings[5], (Button) bindings[6], (Button) bindings[7], (Button) bindings[8], (Button) bindings[9], (Button) bindings[10], (Button) bindings[11], (Button) bindings[12]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The layout has no binding expressions, so this only clears the flags.
            this.mDirtyFlags = 0L;
        }
    }
}
