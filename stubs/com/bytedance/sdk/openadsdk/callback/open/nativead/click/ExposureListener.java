// Stand-in for com.bytedance.sdk.openadsdk.callback.open.nativead.click.ExposureListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.callback.open.nativead.click;

public class ExposureListener {
    public ExposureListener() {}
}
