// Stand-in for com.bytedance.pangle.cy_2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle;

public class cy_2 {
    public cy_2() {}
    public static class vf {
        public vf() {}
        public android.os.IBinder asBinder() { return null; }
        public boolean bindService(android.content.Intent a0, com.bytedance.pangle.ei_2 a1, int a2, java.lang.String a3) throws android.os.RemoteException { return false; }
        public android.content.ComponentName startService(android.content.Intent a0, java.lang.String a1) { return null; }
        public boolean stopService(android.content.Intent a0, java.lang.String a1) { return false; }
        public void unbindService(com.bytedance.pangle.ei_2 a0) {}
    }
}
