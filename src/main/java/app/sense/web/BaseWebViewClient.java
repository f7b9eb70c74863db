/*
 * Tracks whether the current page load hit an error and reports every finished load through
 * onPageEnded. Errors from either onReceivedError raise errorCount; onPageFinished reads it into a
 * failed flag, resets it to zero, then calls onPageEnded, which subclasses override to react. Link
 * handling is funnelled into the string form of shouldOverrideUrlLoading, which lets the WebView
 * load everything unless a subclass overrides it.
 */
package app.sense.web;

import android.annotation.TargetApi;
import android.support.util.j89QGnao;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public abstract class BaseWebViewClient extends WebViewClient {
    private WebViewCallback callback;
    /**
     * Errors seen since the last finished page; it is only compared with zero, so two failures
     * count the same as one.
     */
    private int errorCount;

    static {
        j89QGnao.classes3Init0(1839);
    }

    public BaseWebViewClient(WebViewCallback webViewCallback) {
        this.callback = webViewCallback;
    }

    /** Whether the page being loaded failed. */
    public final boolean hasFailed() {
        return errorCount > 0;
    }

    public final void setCallback(WebViewCallback webViewCallback) {
        this.callback = webViewCallback;
    }

    public final void noteError(boolean value) {
        errorCount = value ? errorCount + 1 : 0;
    }

    /** A page finished loading, or failed to. */
    public void onPageEnded(WebView webView, String url, boolean isError) {
        if (!isError && callback != null) {
            callback.onPageLoaded(webView, url);
        }
    }

    public final WebViewCallback getCallback() {
        return callback;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        boolean failed = hasFailed();
        // The count is reset before onPageEnded runs, so a load started from inside onPageEnded
        // begins with no errors.
        noteError(false);
        onPageEnded(webView, url, failed);
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        noteError(true);
    }

    @Override
    @TargetApi(23)
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // Only the page itself failing counts, not one of its images or scripts.
        if (webResourceRequest.isForMainFrame()) {
            noteError(true);
        }
    }

    @Override
    @TargetApi(24)
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Forwards to the string overload so subclasses override one method for both API levels.
        return shouldOverrideUrlLoading(webView, webResourceRequest.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return false;
    }
}
