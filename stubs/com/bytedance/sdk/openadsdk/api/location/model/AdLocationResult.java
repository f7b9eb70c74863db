// Stand-in for com.bytedance.sdk.openadsdk.api.location.model.AdLocationResult, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.api.location.model;

public class AdLocationResult {
    public AdLocationResult() {}
    public double getLatitude() { return 0; }
    public double getLongitude() { return 0; }
}
