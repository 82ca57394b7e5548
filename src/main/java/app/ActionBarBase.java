package app;

import android.app.Service;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.IInterface;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

/**
 * Base action bar in which most optional features are no-ops returning false or null. Subclasses
 * override the ones they support.
 */
public abstract class ActionBarBase {
  public abstract int getDisplayOptions();

  public abstract void setDisplayHomeAsUpEnabled(boolean z);

  public abstract void setDisplayShowTitleEnabled(boolean z);

  public abstract void invalidateMenu();

  void onDestroyActionMode() {
  }

  public ActionModeSession startActionMode(ActionModeSession.Callback actionModeCallback) {
    // null means no action mode was started.
    return null;
  }

  public void setCollapsible(boolean z) {
  }

  public void setHomeButtonEnabled(boolean z) {
  }

  public void setWindowTitle(CharSequence charSequence) {
  }

  public boolean hasIcon() {
    return false;
  }

  public boolean hasLogo() {
    return false;
  }

  public boolean collapseActionView() {
    return false;
  }

  public void setShowHideAnimationEnabled(boolean z) {
  }

  public void onConfigurationChanged(Configuration newConfig) {
  }

  public boolean hasExpandedActionView() {
    return false;
  }

  public void onVisibilityChanged() {
  }

  public Context getThemedContext() {
    // null by default; callers must handle a missing themed context.
    return null;
  }

  public void hideOnContentScroll() {
    // Unlike the other defaults this throws, so call it only on a subclass that supports it.
    throw new UnsupportedOperationException("Hide on content scroll is not supported in this action bar configuration.");
  }

  public boolean onKeyShortcut(int i, KeyEvent keyEvent) {
    return false;
  }

  public boolean onKeyUp(KeyEvent event) {
    return false;
  }

  public static class ActionBarLayoutParams extends ViewGroup.MarginLayoutParams {
    public int gravity = 0;

    public ActionBarLayoutParams(Context c, AttributeSet attrs) {
      super(c, attrs);
      TypedArray a = c.obtainStyledAttributes(attrs, Support.Styleables.layoutAttrs);
      this.gravity = a.getInt(Support.Styleables.layoutGravity, 0);
      // The TypedArray is recycled after use and must not be read after this line.
      a.recycle();
    }

    // Both sizes are wrap_content; gravity defaults to start | center_vertical.
    public ActionBarLayoutParams(int i, int i2) {
      // The two size arguments are ignored; -2 is WRAP_CONTENT.
      super(-2, -2);
      this.gravity = 8388627;
    }

    public ActionBarLayoutParams(ActionBarLayoutParams source) {
      super((ViewGroup.MarginLayoutParams) source);
      // Copies gravity as well as the margins.
      this.gravity = source.gravity;
    }

    public ActionBarLayoutParams(ViewGroup.LayoutParams layoutParams) {
      // Gravity stays 0 when built from plain layout params.
      super(layoutParams);
    }
  }

  @Deprecated
  public static abstract class ActionBarItemInfo {
    public abstract View getCustomView();

    public abstract Drawable getIcon();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();
  }

  public interface ActionBarAdapter extends SpinnerAdapter, IInterface {
    Service getService();

    ServiceLink getServiceConnection();

    void connect();

    void disconnect();

    void setLocation(Location location);

    ActionBarAdapter getAdapter();
  }
}
