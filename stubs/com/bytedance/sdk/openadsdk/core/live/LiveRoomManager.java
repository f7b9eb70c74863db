// Stand-in for com.bytedance.sdk.openadsdk.core.live.LiveRoomManager, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.live;

public class LiveRoomManager {
    public LiveRoomManager() {}
    public static java.lang.Object getInstance() { return null; }
    public int checkLive(java.lang.Object a0, java.lang.Object a1, java.lang.String a2) { return 0; }
    public int openLive(android.content.Context a0, java.lang.Object a1, java.util.HashMap<java.lang.String,java.lang.Object> a2) { return 0; }
}
