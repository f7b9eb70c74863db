package app.sense.web;

import android.annotation.TargetApi;
import android.support.util.j89QGnao;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public abstract class BaseWebViewClient extends WebViewClient {
    private WebViewCallback callback;
    private int errorCount;

    static {
        j89QGnao.classes3Init0(1839);
    }

    public BaseWebViewClient(WebViewCallback webViewCallback) {
        this.callback = webViewCallback;
    }

    /** Whether the page being loaded failed. */
    public final boolean IxviRo() {
        return errorCount > 0;
    }

    public final void IIilll1L1I(WebViewCallback webViewCallback) {
        this.callback = webViewCallback;
    }

    public final void iIIiLll1i(boolean value) {
        errorCount = value ? errorCount + 1 : 0;
    }

    /** A page finished loading, or failed to. */
    public void iIl11ii1lII1(WebView webView, String url, boolean isError) {
        if (!isError && callback != null) {
            callback.onPageLoaded(webView, url);
        }
    }

    public final WebViewCallback iLiLLi1I() {
        return callback;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        boolean failed = IxviRo();
        iIIiLll1i(false);
        iIl11ii1lII1(webView, url, failed);
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        iIIiLll1i(true);
    }

    @Override
    @TargetApi(23)
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // Only the page itself failing counts, not one of its images or scripts.
        if (webResourceRequest.isForMainFrame()) {
            iIIiLll1i(true);
        }
    }

    @Override
    @TargetApi(24)
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        return shouldOverrideUrlLoading(webView, webResourceRequest.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return false;
    }
}
