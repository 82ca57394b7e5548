/*
 * Concrete toolbar binding that maps four view IDs to binding slots, finds those views and hands
 * four TextViews to the base class. A dirty-flag word, read and written under the instance lock,
 * records whether a rebind is pending. Binding has no expressions, so running it only clears the
 * flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import o.DataBindingComponent;

public final class ToolbarBindingImpl extends ToolbarBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    /**
     * Maps each view ID to its slot index in the array built by mapBindings. Slot 0 holds the root
     * view.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    
    private long dirtyFlags;
    
    static {
        viewIdMap.put(2131296667, 1);
        viewIdMap.put(2131296662, 2);
        viewIdMap.put(2131296665, 3);
        viewIdMap.put(2131296663, 4);
    }
    
    /**
     * Builds the slot array of size 5, the root plus the four mapped views, then delegates.
     */
    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, viewIdMap));
    }
    
    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot indices follow the static map, so the view mapped to slot 2 becomes the base
        // class's first TextView and slot 1 its last.
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((RootLayout) bindings[0]).setTag(null);
        // Stores this binding as a tag on the root view so the binding can later be retrieved from
        // the view.
        view.setTag(2131296635, this);
        // Sets one dirty bit so the rebind requested below has pending work.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still waiting.
            if (this.dirtyFlags == 0L)
                return false;
            return true;
        }
    }
    
    @Override
    public final void executeBindings() {
        // Clears every flag in one step. Nothing else needs applying because no expressions are
        // bound.
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }
}
