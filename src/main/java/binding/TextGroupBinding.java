/*
 * Abstract binding for a group of three TextViews plus a nested binding for an included layout.
 * The constructor stores the references for subclasses.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextGroupBinding extends ViewDataBinding {
    public final TextView firstTextView;
    
    /**
     * Holds the child binding of the included layout, so its views are reached through this object
     * rather than directly.
     */
    public final IncludedBinding prefix;
    
    public final TextView secondTextView;
    
    public final TextView thirdTextView;
    
    protected TextGroupBinding(Object bindingComponent, View view, TextView firstTextView, IncludedBinding prefix, TextView secondTextView, TextView thirdTextView) {
        super(bindingComponent, view, 0);
        this.firstTextView = firstTextView;
        this.prefix = prefix;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }
}
