package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the toolbar layout bound by ToolbarBindingImpl: its four text views, in id order.
 */
public abstract class ToolbarBindingBase extends ViewDataBinding {
    public final TextView firstTextView;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    public final TextView fourthTextView;

    protected ToolbarBindingBase(Object bindingComponent, View view, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView) {
        super(bindingComponent, view, 0);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }
}
