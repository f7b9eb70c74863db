// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.video.UGenoVideoConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.video;

public class UGenoVideoConfig {
    public UGenoVideoConfig() {}
    public java.lang.Object getExtra() { return null; }
    public java.lang.Object getTemplateId() { return null; }
    public java.lang.Object getTemplateMd5() { return null; }
    public java.lang.Object getTemplateUrl() { return null; }
    public java.lang.Object getVersion() { return null; }
}
