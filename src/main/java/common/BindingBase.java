/*
 * Data-binding base class that passes its component and root view up with no observed local
 * fields.
 */
package common;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BindingBase extends ViewDataBinding {
    protected BindingBase(Object obj, View view) {
        super(obj, view, 0);
    }
}
