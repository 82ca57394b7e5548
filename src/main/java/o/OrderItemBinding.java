package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/convenience_store_list_item, one item row of an order.
 */
public abstract class OrderItemBinding extends ViewDataBinding {
    public final TextView compositionText;

    public final TextView detailText;

    public final LinearLayout itemLayout;

    public final TextView titleText;

    protected OrderItemBinding(Object bindingComponent, View root, TextView compositionText, TextView detailText, LinearLayout itemLayout, TextView titleText) {
        super(bindingComponent, root, 0);
        this.compositionText = compositionText;
        this.detailText = detailText;
        this.itemLayout = itemLayout;
        this.titleText = titleText;
    }
}
