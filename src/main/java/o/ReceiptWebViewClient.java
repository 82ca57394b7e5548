/*
 * Closes the activity's wait dialog through showWaitDialog(false) each time the WebView reports
 * that a page has finished loading.
 */
package o;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class ReceiptWebViewClient extends WebViewClient
{
    private ReceiptActivity activity;
    
    ReceiptWebViewClient(final ReceiptActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public final void onPageFinished(final WebView webView, final String s) {
        this.activity.showWaitDialog(false);
    }
}
