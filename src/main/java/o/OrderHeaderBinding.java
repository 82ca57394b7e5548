package o;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/convenience_store_list_header, the first row of an order's item list.
 */
public abstract class OrderHeaderBinding extends ViewDataBinding {
    public final Button callButton;

    public final Button closeButton;

    public final Button confirmButton;

    public final Button copyButton;

    public final LinearLayout deliveryLayout;

    public final Button infoButton;

    public final Button mapButton;

    public final Button memoButton;

    public final Button menuButton;

    public final Button messageButton;

    public final Button moreButton;

    public final Button shareButton;

    protected OrderHeaderBinding(Object bindingComponent, View root, Button callButton, Button closeButton, Button confirmButton, Button copyButton, LinearLayout deliveryLayout, Button infoButton, Button mapButton, Button memoButton, Button menuButton, Button messageButton, Button moreButton, Button shareButton) {
        super(bindingComponent, root, 0);
        this.callButton = callButton;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.copyButton = copyButton;
        this.deliveryLayout = deliveryLayout;
        this.infoButton = infoButton;
        this.mapButton = mapButton;
        this.memoButton = memoButton;
        this.menuButton = menuButton;
        this.messageButton = messageButton;
        this.moreButton = moreButton;
        this.shareButton = shareButton;
    }
}
