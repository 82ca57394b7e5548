package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/service_item: a service with its icon and name, and the group of its sub-services.
 */
public abstract class ServiceItemBinding extends ViewDataBinding {
    public final ImageView sonServiceIcon;

    public final RecyclerView sonServiceRecyclerview;

    public final IconView serviceIcon;

    public final TextView serviceName;

    public final TextView sonServiceName;

    protected ServiceItemBinding(Object bindingComponent, View root, ImageView sonServiceIcon, RecyclerView sonServiceRecyclerview, IconView serviceIcon, TextView serviceName, TextView sonServiceName) {
        super(bindingComponent, root, 0);
        this.sonServiceIcon = sonServiceIcon;
        this.sonServiceRecyclerview = sonServiceRecyclerview;
        this.serviceIcon = serviceIcon;
        this.serviceName = serviceName;
        this.sonServiceName = sonServiceName;
    }
}
