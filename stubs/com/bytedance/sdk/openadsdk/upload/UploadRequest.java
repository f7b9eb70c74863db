// Stand-in for com.bytedance.sdk.openadsdk.upload.UploadRequest, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.upload;

public class UploadRequest {
    public UploadRequest() {}
    public java.lang.Object fallback;
    public java.lang.Object url;
}
