// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.webview.KsAdWebView (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.webview;

public class KsAdWebView extends android.view.View {
    public KsAdWebView(android.content.Context a0) { super((android.content.Context) a0); }
    public KsAdWebView(android.content.Context a0, android.util.AttributeSet a1) { super(a0, a1); }
    public void addJavascriptInterface(com.kwad.components.core.webview.WebViewJsBridge a0, java.lang.String a1) { }
    public com.kwad.sdk.core.webview.client.AdWebViewClient.ClientConfig getClientConfig() { return null; }
    public void loadUrl(java.lang.String a0) { }
    public void onActivityCreate() { }
    public void onActivityDestroy() { }
    public void release() { }
    public void setClientConfig(java.lang.Object a0) { }
    public void setWebViewClient(java.lang.Object a0) { }
    public static class DeepLinkListener {
        public DeepLinkListener() { }
        public void onFailed() { }
        public void onSuccess() { }
    }
    public static class GetBackgroundValue {
        public GetBackgroundValue() { }
    }
    public static class LoadListener {
        public LoadListener() { }
    }
    public static class PageListener {
        public PageListener() { }
        public void onPageFinished() { }
        public void onPageStart() { }
        public void onReceivedHttpError(int a0, java.lang.String a1, java.lang.String a2) { }
    }
    public static class PageLoadListener {
        public com.kwad.components.ad.reward.RewardAdInfo rewardContext;
        public PageLoadListener() { }
        public void onPageFinished() { }
        public void onPageStart() { }
        public void onReceivedHttpError(int a0, java.lang.String a1, java.lang.String a2) { }
    }
    public static class UrlInterceptor {
        public UrlInterceptor() { }
        public boolean shouldOverrideUrlLoading(android.webkit.WebView a0, java.lang.String a1) { return false; }
    }
}
