// Stand-in for com.bytedance.sdk.component.webview.ResourceLoader, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.webview;

public class ResourceLoader {
    public ResourceLoader() {}
    public void addJavascriptInterface(com.bytedance.sdk.component.jsbridge.WebViewJsBridge a0, java.lang.String a1) {}
    public void evaluateJavascript(java.lang.String a0, java.lang.Object a1) {}
    public java.lang.String getUrl() { return null; }
    public android.view.View getView() { return null; }
    public android.webkit.WebView getWebView() { return null; }
    public void removeJavascriptInterface(java.lang.String a0) {}
    public void setAllowFileAccess(boolean a0) {}
    public void setAllowFileAccessFromFileURLs(boolean a0) {}
    public void setAllowUniversalAccessFromFileURLs(boolean a0) {}
    public void setBlockNetworkImage(boolean a0) {}
    public void setDisplayZoomControls(boolean a0) {}
    public void setDomStorageEnabled(boolean a0) {}
    public void setJavaScriptEnabled(boolean a0) {}
    public void setLayerType(int a0, java.lang.Object a1) {}
    public void setLoadWithOverviewMode(boolean a0) {}
    public void setMediaPlaybackRequiresUserGesture(boolean a0) {}
    public void setMixedContentMode(int a0) {}
    public void setSavePassword(boolean a0) {}
    public void setSupportZoom(boolean a0) {}
    public void setUseWideViewPort(boolean a0) {}
}
