// Stand-in for com.bytedance.sdk.openadsdk.api.TTILog, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.api;

public class TTILog {
    public TTILog() {}
    public void d(java.lang.String a0, java.lang.String a1) {}
    public void e(java.lang.String a0, java.lang.Object a1) {}
    public void e(java.lang.String a0, java.lang.String a1, java.lang.Throwable a2) {}
    public void flush() {}
    public void i(java.lang.String a0, java.lang.String a1) {}
    public void v(java.lang.String a0, java.lang.String a1) {}
    public void w(java.lang.String a0, java.lang.String a1) {}
    public void w(java.lang.String a0, java.lang.String a1, java.lang.Throwable a2) {}
}
