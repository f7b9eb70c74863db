// Stand-in for com.bytedance.pangle.log.ZeusLogger, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.log;

public class ZeusLogger {
    public ZeusLogger() {}
    public static java.lang.Object d(java.lang.String a0, java.lang.String a1) { return null; }
    public static void errReport(java.lang.String a0, java.lang.String a1) {}
    public static void errReport(java.lang.String a0, java.lang.String a1, java.lang.Object a2) {}
    public static java.lang.Object i(java.lang.String a0, java.lang.String a1) { return null; }
    public static boolean isDebug() { return false; }
    public static void w(java.lang.String a0, java.lang.String a1) {}
    public static void w(java.lang.String a0, java.lang.String a1, java.lang.Object a2) {}
}
