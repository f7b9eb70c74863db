// Stand-in for the Tencent GDT ad SDK internal class com.qq.e.comm.util.GDTLogger (not in the tree): plain, only the members the SDK code here uses.
package com.qq.e.comm.util;

public class GDTLogger {
    public GDTLogger() { }
    public static void e(java.lang.String a0) { }
    public static void e(java.lang.String a0, java.lang.Throwable a1) { }
    public static void w(java.lang.String a0) { }
    public static void w(java.lang.String a0, java.lang.Throwable a1) { }
}
