package o;

import android.content.Context;

/**
 * An action provider for a menu item: supplies the item's action view and sub menu.
 */
public abstract class MenuActionProvider extends androidx.core.view.ActionProvider {
    public MenuActionProvider(Context context) {
        super(context);
    }
}
