// Stand-in for com.bytedance.pangle.ei_2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle;

public class ei_2 {
    public ei_2() {}
    public boolean vf() throws android.os.RemoteException { return false; }
    public void vf(android.content.ComponentName a0, android.os.IBinder a1) {}
}
