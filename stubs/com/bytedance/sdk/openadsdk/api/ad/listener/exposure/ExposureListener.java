// Stand-in for com.bytedance.sdk.openadsdk.api.ad.listener.exposure.ExposureListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.api.ad.listener.exposure;

public class ExposureListener extends com.bytedance.sdk.openadsdk.exposure.api.rect.callback.ExposureListener {
    public ExposureListener() {}
}
