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

    public final native boolean IxviRo();

    public final native void IIilll1L1I(WebViewCallback webViewCallback);

    public final native void iIIiLll1i(boolean value);

    public native void iIl11ii1lII1(WebView webView, String url, boolean isError);

    public final native WebViewCallback iLiLLi1I();

    @Override
    public native void onPageFinished(WebView webView, String url);

    @Override
    public native void onReceivedError(WebView webView, int errorCode, String description, String failingUrl);

    @Override
    @TargetApi(23)
    public native void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError);

    @Override
    @TargetApi(24)
    public native boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest);

    @Override
    public native boolean shouldOverrideUrlLoading(WebView webView, String url);
}
