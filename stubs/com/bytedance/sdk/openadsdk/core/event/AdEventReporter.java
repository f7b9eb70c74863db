// Stand-in for com.bytedance.sdk.openadsdk.core.event.AdEventReporter, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.event;

public class AdEventReporter {
    public AdEventReporter() {}
    public static java.lang.Object getInstance() { return null; }
}
