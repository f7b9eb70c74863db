// Stand-in for com.bytedance.sdk.openadsdk.core.config.LiveRoomInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class LiveRoomInfo {
    public LiveRoomInfo() {}
    public java.lang.Object getAnchorId() { return null; }
    public java.lang.String getRequestId() { return null; }
    public java.lang.String getRoomId() { return null; }
    public java.lang.Object toJson() { return null; }
}
