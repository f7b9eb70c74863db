/*
 * Receiver a web client reports to: onPageLoaded is called by BaseWebViewClient and by
 * WebViewModel after a page finishes without error.
 */
package app.sense.web;

import android.content.Context;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwner;

public interface WebViewCallback {
    void attachWebView(Context context, LifecycleOwner lifecycleOwner, WebView webView);
    void onPageLoaded(WebView webView, String url);
}
