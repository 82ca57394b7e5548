/*
 * Shows a web board page in a WebView with zoom and JavaScript enabled, loading a URL that ends in
 * the "boardSerialNumber" extra of the launching intent. ProgressChromeClient drives the public
 * progressBar while pages load. Back goes through the WebView history before the activity
 * finishes.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class BoardWebActivity extends Activity {
    private WebView webView;
    public ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492911);
        webView = (WebView) findViewById(2131297386);
        // progressBar must be assigned before the chrome client is installed, because
        // ProgressChromeClient reads this field on every progress change.
        progressBar = (ProgressBar) findViewById(2131297387);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // On API 11 and above pinch zoom stays on but the on-screen zoom buttons are hidden; below
        // that, built-in zoom is turned off entirely.
        if (Build.VERSION.SDK_INT >= 11) {
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
        } else {
            webView.getSettings().setBuiltInZoomControls(false);
        }

        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebViewClient(new BoardWebViewClient());
        WebChromeClient webChromeClient = new ProgressChromeClient(this);
        webView.setWebChromeClient(webChromeClient);
        Intent intent = getIntent();
        if (intent != null) {
            // String concatenation turns a missing extra (null) into the text "null" in the URL.
            // The fixed idx 77 is used only when there is no intent at all.
            String serialNumber = intent.getStringExtra("boardSerialNumber");
            String url = "http://board.example/app/food/?idx=" + serialNumber;
            webView.loadUrl(url);
        } else
            webView.loadUrl("http://board.example/app/food/?idx=77");
    }

    @Override
    public void onBackPressed() {
        // Each back press pops one page of WebView history; the activity closes only when no
        // history is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
