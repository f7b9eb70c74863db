// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.webview.PageWebView, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.webview;

public class PageWebView {
    public PageWebView() {}
    public static void clear(org.json.JSONObject a0) {}
    public static void setDownloadListener(org.json.JSONObject a0, android.webkit.DownloadListener a1) {}
}
