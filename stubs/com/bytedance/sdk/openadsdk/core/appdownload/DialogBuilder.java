// Stand-in for com.bytedance.sdk.openadsdk.core.appdownload.DialogBuilder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.appdownload;

public class DialogBuilder {
    public DialogBuilder() {}
    public static com.bytedance.sdk.openadsdk.core.appdownload.DialogBuilder create() { return null; }
    public java.lang.Object setMessage(java.lang.Object a0) { return null; }
    public com.bytedance.sdk.openadsdk.core.appdownload.DialogBuilder setTitle(java.lang.Object a0) { return null; }
}
