package o;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Keeps the board post's links inside the board's WebView. */
final class BoardWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
