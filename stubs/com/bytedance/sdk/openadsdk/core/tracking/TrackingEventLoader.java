// Stand-in for com.bytedance.sdk.openadsdk.core.tracking.TrackingEventLoader, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.tracking;

public class TrackingEventLoader {
    public TrackingEventLoader() {}
    public static com.bytedance.sdk.openadsdk.core.tracking.TrackingEventLoader getInstance(android.content.Context a0) { return null; }
    public com.bytedance.sdk.openadsdk.core.config.TrackingEvent load() { return null; }
}
