/*
 * Data-binding class for a service list item layout. The static table maps seven view ids to
 * binding slots 1 to 7, and mapBindings fills an 8-slot array with the root in slot 0. The
 * constructor hands five of those views to ServiceItemBinding. mDirtyFlags tracks pending work
 * under this instance's lock, and executeBindings only clears it without setting any view values.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ServiceItemBindingImpl extends ServiceItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means bindings are pending; it is set to 2 on construction and cleared to 0 by
     * executeBindings.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each value is the slot index in the array returned by mapBindings.
        sparseIntArray.put(R.id.instance_name, 1);
        sViewsWithIds.put(R.id.service_icon, 2);
        sViewsWithIds.put(R.id.service_name, 3);
        sViewsWithIds.put(R.id.son_service_group, 4);
        sViewsWithIds.put(R.id.son_service_name, 5);
        sViewsWithIds.put(R.id.son_service_recyclerview, 6);
        sViewsWithIds.put(R.id.son_service_icon, 7);
    }

    public ServiceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ServiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 6, 2, 3 and 5 are passed in the order the superclass constructor takes them;
        // slots 1 and 4 are not passed.
        super(bindingComponent, root, (ImageView) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[6], (IconView) bindings[2], (TextView) bindings[3], (TextView) bindings[5]);
        this.mDirtyFlags = -1;
        ((ItemRootLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the binding be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Schedules executeBindings, which clears the flag set just above.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
