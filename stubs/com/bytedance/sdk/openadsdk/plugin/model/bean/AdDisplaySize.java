// Stand-in for com.bytedance.sdk.openadsdk.plugin.model.bean.AdDisplaySize, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.plugin.model.bean;

public class AdDisplaySize {
    public AdDisplaySize() {}
    public java.lang.String getLogId() { return null; }
}
