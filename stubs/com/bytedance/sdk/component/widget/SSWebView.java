// Stand-in for com.bytedance.sdk.component.widget.SSWebView, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.widget;

public class SSWebView extends com.bytedance.sdk.component.p.m {
    public SSWebView() {}
    public SSWebView(android.content.MutableContextWrapper a0) {}
    public void addJavascriptInterface(com.bytedance.sdk.component.adexpress.webview.JsInterfaceBridge a0, java.lang.String a1) {}
    public boolean canGoBack() { return false; }
    public void clearView() {}
    public void destroy() {}
    public java.lang.Object getLayoutParams() { return null; }
    public int getMeasuredHeight() { return 0; }
    public int getMeasuredWidth() { return 0; }
    public java.lang.Object getParent() { return null; }
    public java.lang.String getUserAgentString() { return null; }
    public android.view.ViewTreeObserver getViewTreeObserver() { return null; }
    public boolean getVisibility() { return false; }
    public boolean getWebView() { return false; }
    public void goBack() {}
    public void loadPage(int a0, java.lang.Object a1) {}
    public void loadUrl(java.lang.String a0) {}
    public void onPause() {}
    public void onResume() {}
    public void pauseTimers() {}
    public void prepareForReuse() {}
    public void release() {}
    public void reloadPage() {}
    public void resumeTimers() {}
    public void setBackgroundColor(int a0) {}
    public void setDisplayZoomControls(boolean a0) {}
    public void setDownloadListener(android.webkit.DownloadListener a0) {}
    public void setIsPreventTouchEvent(boolean a0) {}
    public void setLayoutParams(android.widget.FrameLayout.LayoutParams a0) {}
    public void setMaterialMeta(java.lang.Object a0) {}
    public void setMixedContentMode(int a0) {}
    public void setVisibility(int a0) {}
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
