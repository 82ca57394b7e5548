package o;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public final class DataBindingUtil {
    private static BindingMapper mapper = new androidx.databinding.DataBinderMapperImpl();
    private static BindingComponent component = null;

    public static <T extends ViewDataBinding> T inflate(LayoutInflater layoutInflater, int i, ViewGroup viewGroup) {
        BindingComponent bindingComponent = component;
        return (T) mapper.bind(bindingComponent, layoutInflater.inflate(i, viewGroup, false), i);
    }

    public static <T extends ViewDataBinding> T bindViews(BindingComponent bindingComponent, View[] viewArr, int i) {
        return (T) mapper.bindViews(bindingComponent, viewArr, i);
    }

    public static <T extends ViewDataBinding> T bind(BindingComponent bindingComponent, View view, int i) {
        return (T) mapper.bind(bindingComponent, view, i);
    }

    public static <T extends ViewDataBinding> T getBinding(View view) {
        BindingComponent bindingComponent = component;
        T binding = (T) ViewDataBinding.getBinding(view);
        if (binding != null) {
            return binding;
        }
        Object tag = view.getTag();
        if (tag instanceof String) {
            String str = (String) tag;
            int layoutId = mapper.getLayoutId(str);
            if (layoutId != 0) {
                return (T) mapper.bind(bindingComponent, view, layoutId);
            }
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + str);
        }
        throw new IllegalArgumentException("View is not a binding layout");
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int i) {
        BindingComponent bindingComponent = component;
        activity.setContentView(i);
        ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        int childCount = viewGroup.getChildCount() - 0;
        if (childCount == 1) {
            return (T) mapper.bind(bindingComponent, viewGroup.getChildAt(viewGroup.getChildCount() - 1), i);
        }
        View[] viewArr = new View[childCount];
        for (int i2 = 0; i2 < childCount; i2++) {
            viewArr[i2] = viewGroup.getChildAt(0 + i2);
        }
        return (T) mapper.bindViews(bindingComponent, viewArr, i);
    }
}
