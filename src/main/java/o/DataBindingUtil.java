/*
 * Builds data-binding objects for inflated layouts, bound views and activity content by passing
 * them to a shared mapper together with the static binding component. getBinding first returns any
 * binding already attached to a view and otherwise resolves the layout id from the view's String
 * tag.
 */
package o;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public final class DataBindingUtil {
    private static DataBinderMapper mapper = new androidx.databinding.DataBinderMapperImpl();
    private static DataBindingComponent component = null;

    public static <T extends ViewDataBinding> T inflate(LayoutInflater layoutInflater, int i, ViewGroup viewGroup) {
        DataBindingComponent bindingComponent = component;
        // Inflates with attachToRoot false, so viewGroup supplies only layout parameters and the
        // caller decides where to add the view.
        return (T) mapper.getDataBinder(bindingComponent, layoutInflater.inflate(i, viewGroup, false), i);
    }

    public static <T extends ViewDataBinding> T bindViews(DataBindingComponent bindingComponent, View[] viewArr, int i) {
        return (T) mapper.getDataBinder(bindingComponent, viewArr, i);
    }

    public static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View view, int i) {
        return (T) mapper.getDataBinder(bindingComponent, view, i);
    }

    public static <T extends ViewDataBinding> T getBinding(View view) {
        DataBindingComponent bindingComponent = component;
        T binding = (T) ViewDataBinding.getBinding(view);
        if (binding != null) {
            return binding;
        }
        Object tag = view.getTag();
        if (tag instanceof String) {
            String str = (String) tag;
            int layoutId = mapper.getLayoutId(str);
            // A layout id of 0 means the mapper does not know the tag, which leads to the
            // IllegalArgumentException naming that tag.
            if (layoutId != 0) {
                return (T) mapper.getDataBinder(bindingComponent, view, layoutId);
            }
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + str);
        }
        // Views with no tag or a non-String tag end here.
        throw new IllegalArgumentException("View is not a binding layout");
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int i) {
        DataBindingComponent bindingComponent = component;
        activity.setContentView(i);
        // android.R.id.content is the parent that setContentView inflated the layout into, so its
        // children are the layout's root views.
        ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        int childCount = viewGroup.getChildCount() - 0;
        // A single root goes to the single-view binder; any other count, zero included, is passed
        // as an array in child order, so zero children yields an empty array.
        if (childCount == 1) {
            return (T) mapper.getDataBinder(bindingComponent, viewGroup.getChildAt(viewGroup.getChildCount() - 1), i);
        }
        View[] viewArr = new View[childCount];
        for (int i2 = 0; i2 < childCount; i2++) {
            viewArr[i2] = viewGroup.getChildAt(0 + i2);
        }
        return (T) mapper.getDataBinder(bindingComponent, viewArr, i);
    }
}
