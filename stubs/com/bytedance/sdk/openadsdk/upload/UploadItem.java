// Stand-in for com.bytedance.sdk.openadsdk.upload.UploadItem, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.upload;

public class UploadItem {
    public UploadItem() {}
    public UploadItem(java.lang.String a0, java.lang.Object a1) {}
    public void onError() {}
    public void onSuccess(com.bytedance.sdk.openadsdk.core.manager.image.ImageLoadResult a0, com.bytedance.sdk.component.image.ImageResponse a1) {}
}
