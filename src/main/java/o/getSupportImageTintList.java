package o;

import android.view.MenuItem;

/**
 * A menu item that takes its action provider, content description and tooltip on every API level.
 */
public interface getSupportImageTintList extends MenuItem {
    MenuItem setSupportActionView(setPrecomputedText actionProvider);

    getSupportImageTintList setSupportContentDescription(CharSequence contentDescription);

    getSupportImageTintList setSupportTooltipText(CharSequence tooltipText);
}
