// Stand-in for com.bytedance.core.monitor.crash.CrashCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.core.monitor.crash;

public class CrashCallback extends com.bytedance.vf.s.crash.CrashCallback {
    public CrashCallback() {}
    public CrashCallback(android.content.Context a0) {}
}
