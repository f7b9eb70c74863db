// Stand-in for com.bytedance.pangle.service.vf_2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.service;

public class vf_2 {
    public vf_2() {}
    public void attach(com.bytedance.pangle.plugin.Plugin a0) {}
    public android.os.IBinder onBind(android.content.Intent a0) { return null; }
    public void onCreate() {}
    public void onDestroy() {}
    public void onStartCommand(android.content.Intent a0, int a1, int a2) {}
    public void onUnbind(android.content.Intent a0) {}
}
