/*
 * Consumes every long click by returning true, so nothing else handles it.
 */
package o;

import android.view.View;

final class NoopLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View v) {
        return true;
    }
}
