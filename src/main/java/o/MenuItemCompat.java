package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.MenuItem;

public final class MenuItemCompat {
    public static void setContentDescription(MenuItem menuItem, CharSequence contentDescription) {
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem) menuItem).setSupportContentDescription(contentDescription);
        } else if (Build.VERSION.SDK_INT >= 26) {
            menuItem.setContentDescription(contentDescription);
        }
    }

    public static MenuItem setActionView(MenuItem item, MenuActionProvider param) {
        if (item instanceof SupportMenuItem) {
            return ((SupportMenuItem) item).setSupportActionView(param);
        }
        return item;
    }

    public static void setTooltipText(MenuItem menuItem, CharSequence tooltipText) {
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem) menuItem).setSupportTooltipText(tooltipText);
        } else if (Build.VERSION.SDK_INT >= 26) {
            menuItem.setTooltipText(tooltipText);
        }
    }

    public static void setAlphabeticShortcut(MenuItem menuItem, char alphaShortcut, int alphaModifiers) {
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem) menuItem).setAlphabeticShortcut(alphaShortcut, alphaModifiers);
        } else if (Build.VERSION.SDK_INT >= 26) {
            menuItem.setAlphabeticShortcut(alphaShortcut, alphaModifiers);
        }
    }

    public static void setNumericShortcut(MenuItem menuItem, char numericShortcut, int numericModifiers) {
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem) menuItem).setNumericShortcut(numericShortcut, numericModifiers);
        } else if (Build.VERSION.SDK_INT >= 26) {
            menuItem.setNumericShortcut(numericShortcut, numericModifiers);
        }
    }

    public static void setIconTintList(MenuItem menuItem, ColorStateList iconTintList) {
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem) menuItem).setIconTintList(iconTintList);
        } else if (Build.VERSION.SDK_INT >= 26) {
            menuItem.setIconTintList(iconTintList);
        }
    }

    public static void setIconTintMode(MenuItem menuItem, PorterDuff.Mode iconTintMode) {
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem) menuItem).setIconTintMode(iconTintMode);
        } else if (Build.VERSION.SDK_INT >= 26) {
            menuItem.setIconTintMode(iconTintMode);
        }
    }
}
