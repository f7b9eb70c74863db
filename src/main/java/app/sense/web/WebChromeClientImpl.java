package app.sense.web;

import android.net.Uri;
import android.support.util.j89QGnao;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class WebChromeClientImpl extends WebChromeClient {
    public final WebViewModel viewModel;
    public final String url;
    public final WebView webView;

    static {
        j89QGnao.classes3Init0(1533);
    }

    public WebChromeClientImpl(WebViewModel viewModel, String url, WebView webView) {
        this.viewModel = viewModel;
        this.url = url;
        this.webView = webView;
    }

    @Override
    public native void onProgressChanged(WebView view, int newProgress);

    @Override
    public native boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
}
