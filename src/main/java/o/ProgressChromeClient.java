/*
 * Mirrors WebView load progress on BoardWebActivity's progress bar. Each progress update shows the
 * bar if it is hidden, sets the value, and hides the bar again once progress reaches 100.
 */
package o;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ProgressChromeClient extends WebChromeClient {
    private BoardWebActivity activity;

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (!this.activity.progressBar.isShown()) {
            this.activity.progressBar.setVisibility(View.VISIBLE);
        }
        this.activity.progressBar.setProgress(newProgress);
        // At 100 the bar is hidden; the first progress update of the next page load makes it
        // visible again.
        if (newProgress >= 100) {
            this.activity.progressBar.setVisibility(View.GONE);
        }
    }

    public ProgressChromeClient(BoardWebActivity activity) {
        this.activity = activity;
    }
}
