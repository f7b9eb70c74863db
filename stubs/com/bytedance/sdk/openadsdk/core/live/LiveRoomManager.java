// Stand-in for com.bytedance.sdk.openadsdk.core.live.LiveRoomManager, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.live;

public class LiveRoomManager {
    public LiveRoomManager() {}
    public static com.bytedance.sdk.openadsdk.core.live.LiveRoomManager getInstance() { return null; }
    public void appendReportParams(android.view.View a0, java.lang.Object a1, java.util.HashMap<java.lang.String,java.lang.Object> a2, java.util.Map<java.lang.String,java.lang.Object> a3) {}
    public int checkLive(java.lang.Object a0, java.lang.Object a1, java.lang.String a2) { return 0; }
    public int getInitState() { return 0; }
    public int getInteractStatus() { return 0; }
    public java.lang.Object getLiveInfo() { return null; }
    public int getLiveStatus() { return 0; }
    public int getLiveStatus(java.lang.Object a0) { return 0; }
    public java.lang.String getPluginInfo() { return null; }
    public java.lang.String getReportExtra() { return null; }
    public java.lang.Object getRoomInfo() { return null; }
    public boolean isLiveAd(java.lang.Object a0) { return false; }
    public boolean isLiveRoom(java.lang.Object a0) { return false; }
    public void onClick(java.lang.Object a0) {}
    public void onShow() {}
    public boolean open(android.content.Context a0, java.lang.Object a1, java.util.HashMap<java.lang.String,java.lang.Object> a2) { return false; }
    public int openLive(android.content.Context a0, java.lang.Object a1, java.util.HashMap<java.lang.String,java.lang.Object> a2) { return 0; }
    public void refresh() {}
    public void report(java.lang.String a0, java.lang.Object a1, long a2) {}
    public int requestLiveAd(java.lang.Object a0, java.lang.Object a1, java.lang.String a2) { return 0; }
    public void setAppLogInfo(com.bytedance.sdk.openadsdk.info.AppLogInfo a0) {}
    public void setCurrentAd(java.lang.Object a0) {}
    public void sync() {}
    public int tryEnterLive(android.content.Context a0, com.bytedance.sdk.openadsdk.core.config.AdInfo a1, java.util.HashMap<java.lang.String,java.lang.Object> a2) { return 0; }
    public void updateFlag(java.lang.String a0, boolean a1) {}
}
