/*
 * Data-binding class for a form layout. The public constructor collects the layout's views into a
 * 29-slot array, and the private one hands typed entries to FormBinding. One long of dirty flags,
 * guarded by the instance lock, tracks whether a rebind is due. The constructor raises the flags
 * and requests a rebind. executeBindings only clears them and sets no view values, so
 * hasPendingBindings reports false after the first pass.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import binding.FormBinding;

public final class FormBindingImpl extends FormBinding {
    /**
     * Filled once by the static block and read by mapBindings to place each id-tagged view at its
     * slot, so an index here must match the cast applied to that slot in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    private long mDirtyFlags;
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    public FormBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // 29 is the array length, slots 0 to 28; slot 0 has no entry in sViewsWithIds and is the
        // LinearLayout whose tag is cleared in the private constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 29, includes, sViewsWithIds));
    }
    
    private FormBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (LinearLayout)array[4], (LinearLayout)array[27], (LinearLayout)array[3], (ImageView)array[2], (LinearLayout)array[1], (LinearLayout)array[17], (LinearLayout)array[21], (EditText)array[20], (LinearLayout)array[18], (TextView)array[19], (ImageView)array[16], (LinearLayout)array[15], (LinearLayout)array[5], (LinearLayout)array[14], (LinearLayout)array[8], (TextView)array[13], (EditText)array[11], (ImageView)array[7], (LinearLayout)array[6], (EditText)array[10], (EditText)array[9], (LinearLayout)array[26], (LinearLayout)array[24], (LinearLayout)array[25], (ImageView)array[23]);
        // -1 marks every bit dirty until the locked write below narrows it to 1; either value
        // makes hasPendingBindings report true.
        this.mDirtyFlags = -1L;
        ((LinearLayout)array[0]).setTag(null);
        // Stores this binding on the root view under a fixed resource key, so code holding only
        // the view can fetch the binding through that key.
        view.setTag(2131296635, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings through ViewDataBinding rather than running it inline, which
        // is what later resets the flags to 0.
        this.requestRebind();
    }

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(2131296744, 1);
        sViewsWithIds.put(2131296743, 2);
        sViewsWithIds.put(2131296742, 3);
        sViewsWithIds.put(2131296326, 4);
        sViewsWithIds.put(2131297023, 5);
        sViewsWithIds.put(2131297108, 6);
        sViewsWithIds.put(2131297107, 7);
        sViewsWithIds.put(2131297103, 8);
        sViewsWithIds.put(2131297110, 9);
        sViewsWithIds.put(2131297109, 10);
        sViewsWithIds.put(2131297106, 11);
        sViewsWithIds.put(2131297104, 12);
        sViewsWithIds.put(2131297105, 13);
        sViewsWithIds.put(2131297102, 14);
        sViewsWithIds.put(2131296955, 15);
        sViewsWithIds.put(2131296954, 16);
        sViewsWithIds.put(2131296949, 17);
        sViewsWithIds.put(2131296952, 18);
        sViewsWithIds.put(2131296953, 19);
        sViewsWithIds.put(2131296951, 20);
        sViewsWithIds.put(2131296950, 21);
        sViewsWithIds.put(2131297174, 22);
        sViewsWithIds.put(2131297173, 23);
        sViewsWithIds.put(2131297171, 24);
        sViewsWithIds.put(2131297172, 25);
        sViewsWithIds.put(2131297170, 26);
        sViewsWithIds.put(2131296613, 27);
        sViewsWithIds.put(2131296611, 28);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until executeBindings runs.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass just marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }
}
