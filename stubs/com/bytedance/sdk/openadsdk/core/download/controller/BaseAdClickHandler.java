// Stand-in for com.bytedance.sdk.openadsdk.core.download.controller.BaseAdClickHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.download.controller;

public class BaseAdClickHandler {
    public BaseAdClickHandler() {}
    public BaseAdClickHandler(android.content.Context a0, java.lang.Object a1, java.lang.String a2, boolean a3) {}
    public java.lang.Object adModel;
    public java.lang.String eventTag;
    public boolean isDownload;
    public java.util.List ready;
    public boolean started;
    public java.util.List status;
    public java.lang.String buildDeepLinkExtra(java.lang.String a0) { return null; }
    public android.content.Context getContext() { return null; }
    public boolean interceptEvent(java.lang.Object a0, java.lang.String a1, boolean a2) { return false; }
    public java.lang.Object onDeepLinkFailed(boolean a0, java.lang.Object a1, java.lang.String a2, java.lang.Throwable a3) { return null; }
    public boolean openDeepLink() { return false; }
}
