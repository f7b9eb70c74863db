// Stand-in for com.bytedance.sdk.openadsdk.core.download.controller.BaseAdClickHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.download.controller;

public class BaseAdClickHandler {
    public BaseAdClickHandler() {}
    public BaseAdClickHandler(android.content.Context a0, java.lang.Object a1, java.lang.String a2, boolean a3) {}
    public boolean adModel;
    public java.lang.Object eventTag;
    public boolean isDownload;
    public boolean ready;
    public boolean started;
    public boolean status;
    public java.lang.Object buildDeepLinkExtra(java.lang.String a0) { return null; }
    public android.content.Context getContext() { return null; }
    public boolean openDeepLink() { return false; }
}
