// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.log.Logger2 (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.log;

public class Logger2 {
    public Logger2() { }
    public static void d(java.lang.String a0, java.lang.String a1) { }
    public static void debug(java.lang.String a0, java.lang.String a1) { }
    public static void e(java.lang.String a0, java.lang.String a1) { }
    public static void e(java.lang.String a0, java.lang.String a1, java.lang.Throwable a2) { }
    public static void error(java.lang.String a0, java.lang.String a1) { }
    public static void i(java.lang.String a0, java.lang.String a1) { }
    public static void printStackTrace(java.lang.Object a0) { }
    public static void printStackTraceOnly(java.lang.Object a0) { }
    public static void setLogImpl(java.lang.Object a0) { }
    public static void verbose(java.lang.String a0, java.lang.String a1) { }
    public static void w(java.lang.String a0, java.lang.Object a1) { }
}
