package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout id and its inflated views to the layout's binding class.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    /** Mappers to ask for layouts this one does not map. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
