// Stand-in for com.bytedance.sdk.openadsdk.core.util.LocationInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.util;

public class LocationInfo {
    public LocationInfo() {}
    public LocationInfo(java.lang.Object a0, java.lang.Object a1, long a2) {}
    public float latitude;
    public float longitude;
    public java.lang.Object timestamp;
}
