package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout included into another bound layout (TextGroupBinding.prefix).
 */
public abstract class IncludedBinding extends ViewDataBinding {
    protected IncludedBinding(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
