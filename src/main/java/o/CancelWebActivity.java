/*
 * Shows an order-cancellation web page and lets the page report back through a JavaScript bridge.
 * onCreate builds the page address from the launching intent's ordernum and b2bnum extras and
 * loads it. The page can then call ReturnResult or pageclose on the object exposed as BRIDGE, and
 * either call closes the activity.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class CancelWebActivity extends Activity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493061);
        this.webView = (WebView) findViewById(2131297386);
        // The bridge is added before any page is loaded, so scripts on the first page can already
        // call it.
        this.webView.addJavascriptInterface(new JsBridge(), "BRIDGE");
        Intent intent = getIntent();
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Mode 2 is LOAD_NO_CACHE, so the page is fetched from the network rather than from the
        // cache.
        webSettings.setCacheMode(2);
        try {
            this.webView.loadUrl(String.format("https://www.partner.example/logistics/reqCancel?SD_ORDER_NO=%s&ORDER_NO=%s", new Object[]{intent.getStringExtra("ordernum"), intent.getStringExtra("b2bnum")}));
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page's own history and only leaves the activity once there is none.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    final class JsBridge {
        private CancelWebActivity owner = CancelWebActivity.this;

        @JavascriptInterface
        public final void ReturnResult(String result) {
            // Any value other than "1" closes without setting a result, so the caller receives the
            // default RESULT_CANCELED.
            if (result.equals("1")) {
                // -1 is RESULT_OK; the complete flag is put on the activity's own launch intent,
                // which is then returned as the result data.
                this.owner.setResult(-1, this.owner.getIntent().putExtra("complete", true));
            }
            this.owner.finish();
        }

        @JavascriptInterface
        public final void pageclose() {
            this.owner.finish();
        }
    }
}
