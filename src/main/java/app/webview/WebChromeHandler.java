package app.webview;

import android.net.Uri;
import android.support.util.j89QGnao;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class WebChromeHandler extends WebChromeClient {
    static {
        j89QGnao.classesInit0(51);
    }

    @Override
    public native void onProgressChanged(WebView view, int newProgress);

    /**
     * Returning true claims the chooser, and filePathCallback must then get exactly one
     * onReceiveValue call, even with null.
     */
    @Override
    public native boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams);
}
