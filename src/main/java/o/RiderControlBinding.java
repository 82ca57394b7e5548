package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/activity_map_rider_control, the rider control map screen.
 */
public abstract class RiderControlBinding extends ViewDataBinding {
    public final RecyclerView listOrderInfo;

    public final FrameLayout map;

    public final Button refreshButton;

    public final Toolbar toolbar;

    public final TextView toolbarTitle;

    public final TextView tvRiderInfo;

    protected RiderControlBinding(Object bindingComponent, View root, RecyclerView listOrderInfo, FrameLayout map, Button refreshButton, Toolbar toolbar, TextView toolbarTitle, TextView tvRiderInfo) {
        super(bindingComponent, root, 0);
        this.listOrderInfo = listOrderInfo;
        this.map = map;
        this.refreshButton = refreshButton;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvRiderInfo = tvRiderInfo;
    }

    public static RiderControlBinding inflate(LayoutInflater inflater) {
        // layout/activity_map_rider_control
        return DataBindingUtil.inflate(inflater, 2131492902, null);
    }
}
