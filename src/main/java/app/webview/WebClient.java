package app.webview;

import android.annotation.TargetApi;
import android.support.util.j89QGnao;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebClient extends WebViewClient {
    /**
     * Starts at 0 and is public, so any holder of the client can read or change it.
     */
    public int status = 0;

    static {
        j89QGnao.classesInit0(129);
    }

    /**
     * This is the older String overload. From API 24 WebView calls the WebResourceRequest
     * overload, so both exist to cover all versions.
     */
    @Override
    public native boolean shouldOverrideUrlLoading(WebView view, String url);

    @Override
    @TargetApi(24)
    public native boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request);

    @Override
    public native void onPageFinished(WebView view, String url);

    /**
     * This is the older error callback. From API 23 the WebResourceError overload is used, and it
     * also fires for subresource failures.
     */
    @Override
    public native void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl);

    @Override
    @TargetApi(23)
    public native void onReceivedError(WebView view, WebResourceRequest request,
                                        WebResourceError error);
}
