// Stand-in for com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashLoadParams, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.base.model;

public class SplashLoadParams {
    public SplashLoadParams() {}
    public com.bytedance.sdk.openadsdk.core.config.AdInfo3 getAdInfo() { return null; }
    public java.lang.Object getAdKey() { return null; }
    public java.lang.Object getCodeId() { return null; }
    public int getHeight() { return 0; }
    public java.lang.Object getRequestInfo() { return null; }
    public int getSlotType() { return 0; }
    public com.bytedance.sdk.openadsdk.upload.UploadInfo getUploadInfo() { return null; }
    public com.bykv.vk.openvk.component.video.api.model.VideoModel getVideoModel() { return null; }
    public int getWidth() { return 0; }
    public boolean isPreloadMode() { return false; }
}
