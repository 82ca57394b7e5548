/*
 * Key that makes two views equal when they report equal window ids; hashCode uses the same id,
 * keeping it consistent with equals.
 */
package app;

import android.view.View;
import android.view.WindowId;

import androidx.databinding.ViewDataBinding;

class WindowIdKey implements ViewDataBinding._200 {
  private final WindowId windowId;

  WindowIdKey(View view) {
    windowId = view.getWindowId();
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof WindowIdKey && ((WindowIdKey) o).windowId.equals(windowId);
  }

  @Override
  public int hashCode() {
    return windowId.hashCode();
  }
}
