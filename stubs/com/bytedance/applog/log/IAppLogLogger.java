// Stand-in for com.bytedance.applog.log.IAppLogLogger, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.applog.log;

public class IAppLogLogger {
    public IAppLogLogger() {}
    public java.lang.Object debug(java.lang.String a0) { return null; }
    public java.lang.Object debug(java.lang.String a0, java.lang.String a1) { return null; }
    public void error(java.lang.String a0) {}
    public void error(int a0, java.lang.String a1) {}
    public void error(int a0, java.lang.String a1, java.lang.Object a2) {}
    public void error(int a0, java.lang.String a1, java.lang.Object a2, java.lang.Object a3) {}
    public void warn(java.lang.String a0) {}
}
