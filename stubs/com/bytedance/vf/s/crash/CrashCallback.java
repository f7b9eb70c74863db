// Stand-in for com.bytedance.vf.s.crash.CrashCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.vf.s.crash;

public class CrashCallback {
    public CrashCallback() {}
    public void handle(long a0, java.lang.Thread a1, java.lang.Throwable a2) {}
    public boolean shouldHandle(java.lang.Throwable a0) { return false; }
}
