package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Toolbar;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the screens. A screen declared as BaseActivity<B, VM> gets its layout inflated through
 * the binding class B (its static inflate(LayoutInflater)) as its content, and then initialize,
 * subscribeObservers and setClickListeners run; a screen that extends it raw sets its own content.
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM> extends FragmentActivity {
    private B viewDataBinding;

    public B getViewDataBinding() {
        return viewDataBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class<?> bindingClass = bindingClass();
        if (bindingClass != null) {
            try {
                viewDataBinding = (B) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e);
            }
            setContentView(viewDataBinding.getRoot());
            initialize();
            subscribeObservers();
            setClickListeners();
        }
    }

    /** The binding class given as B, or null for a screen that extends BaseActivity raw. */
    private Class<?> bindingClass() {
        for (Class<?> c = getClass(); c != null && c != BaseActivity.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == BaseActivity.class) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                return argument instanceof Class ? (Class<?>) argument : null;
            }
        }
        return null;
    }

    /** AppCompat's name for making the toolbar the action bar, as the screens call it: the framework's toolbar action bar. */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar as the screens call it, or null when the window has none. */
    public SupportActionBar getSupportActionBar() {
        return getActionBar() == null ? null : new SupportActionBar();
    }

    /** Sets up the views of the bound layout. */
    protected void initialize() {
    }

    /** Starts observing the screen's data. */
    protected void subscribeObservers() {
    }

    /** Sets the click listeners of the bound layout. */
    protected void setClickListeners() {
    }

    /** The action bar under the names the screens call it by. */
    public static class SupportActionBar {
        // The three calls below are decompiler names of RiderControlActivity whose targets the code does not show.
        public void _access$500_2(boolean enabled) {
        }

        public void checkRenderThreadState() {
        }

        public void _access$802() {
        }
    }
}
