package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/list_top_rider_control_item: slot 0 is the root, 1 to 8 the views in sViewsWithIds.
 */
public final class ListTopRiderControlItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TextView riderRunListItemCharge;

    public final TextView riderRunListItemCookTime;

    public final TextView riderRunListItemDestination;

    public final TextView riderRunListItemDistance;

    public final TextView riderRunListItemPayMethod;

    public final TextView riderRunListItemShopName;

    public final TextView riderRunListItemStatus;

    public final TextView tvShare;

    private long mDirtyFlags;

    static {
        sViewsWithIds.put(2131297041, 1);
        sViewsWithIds.put(2131297042, 2);
        sViewsWithIds.put(2131297043, 3);
        sViewsWithIds.put(2131297044, 4);
        sViewsWithIds.put(2131297046, 5);
        sViewsWithIds.put(2131297047, 6);
        sViewsWithIds.put(2131297048, 7);
        sViewsWithIds.put(2131297364, 8);
    }

    public ListTopRiderControlItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ListTopRiderControlItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.riderRunListItemCharge = (TextView) bindings[1];
        this.riderRunListItemCookTime = (TextView) bindings[2];
        this.riderRunListItemDestination = (TextView) bindings[3];
        this.riderRunListItemDistance = (TextView) bindings[4];
        this.riderRunListItemPayMethod = (TextView) bindings[5];
        this.riderRunListItemShopName = (TextView) bindings[6];
        this.riderRunListItemStatus = (TextView) bindings[7];
        this.tvShare = (TextView) bindings[8];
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
