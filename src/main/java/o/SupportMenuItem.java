package o;

import android.view.MenuItem;

/**
 * A menu item that takes its action provider, content description and tooltip on every API level.
 */
public interface SupportMenuItem extends MenuItem {
    MenuItem setSupportActionView(MenuActionProvider actionProvider);

    SupportMenuItem setSupportContentDescription(CharSequence contentDescription);

    SupportMenuItem setSupportTooltipText(CharSequence tooltipText);
}
