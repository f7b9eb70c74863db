// Stand-in for com.bytedance.sdk.openadsdk.upload.UploadInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.upload;

public class UploadInfo extends com.bytedance.sdk.openadsdk.upload.UploadItem {
    public UploadInfo() {}
}
