// Stand-in for com.bytedance.sdk.component.widget.SSWebView, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): a BizWebView (FrameLayout around a real WebView); web calls go to that WebView, the SDK's own extras are no-ops.
package com.bytedance.sdk.component.widget;

public class SSWebView extends com.bytedance.sdk.component.widget.web.BizWebView {
    public SSWebView() { this(com.bytedance.sdk.component.adexpress.AdContextHolder.getContext()); }
    public SSWebView(android.content.Context a0) { super(a0); }
    public void addJavascriptInterface(com.bytedance.sdk.component.adexpress.webview.JsInterfaceBridge a0, java.lang.String a1) { webView.addJavascriptInterface(a0, a1); }
    public boolean canGoBack() { return webView.canGoBack(); }
    public void destroy() { removeAllViews(); webView.destroy(); }
    public java.lang.String getUserAgentString() { return webView.getSettings().getUserAgentString(); }
    public android.webkit.WebView getWebView() { return webView; }
    public void goBack() { webView.goBack(); }
    public void loadPage(int a0, java.lang.Object a1) {}
    public void onPause() { webView.onPause(); }
    public void onResume() { webView.onResume(); }
    public void pauseTimers() { webView.pauseTimers(); }
    public void prepareForReuse() {}
    public void release() {}
    public void reloadPage() { webView.reload(); }
    public void resumeTimers() { webView.resumeTimers(); }
    public void setBackgroundColor(int a0) { super.setBackgroundColor(a0); webView.setBackgroundColor(a0); }
    public void setDisplayZoomControls(boolean a0) { webView.getSettings().setDisplayZoomControls(a0); }
    public void setDownloadListener(android.webkit.DownloadListener a0) { webView.setDownloadListener(a0); }
    public void setIsPreventTouchEvent(boolean a0) {}
    public void setMaterialMeta(java.lang.Object a0) {}
    public void setMixedContentMode(int a0) { webView.getSettings().setMixedContentMode(a0); }
    public java.lang.Object setWebChromeClient(java.lang.Object a0) { return null; }
    public void setWebViewClient(com.bytedance.sdk.openadsdk.core.widget.vf.qv a0) {}
    public void vf(int a0, java.lang.Object a1) {}
    public interface StateListener {
        public default void onStateChanged(boolean a0) {}
    }
    public static class s {
        public s() {}
        public void vf(int a0) {}
    }
}
