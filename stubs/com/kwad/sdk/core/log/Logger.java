// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.log.Logger (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.log;

public class Logger {
    public Logger() { }
    public static void d(java.lang.String a0, java.lang.String a1) { }
    public static void debug(java.lang.String a0, java.lang.String a1) { }
    public static void e(java.lang.String a0, java.lang.String a1) { }
    public static void error(java.lang.String a0, java.lang.String a1) { }
    public static void i(java.lang.String a0, java.lang.String a1) { }
    public static void info(java.lang.String a0, java.lang.String a1) { }
    public static void printStackTrace(java.lang.Object a0) { }
    public static void printStackTraceOnly(java.lang.Object a0) { }
    public static void w(java.lang.String a0, java.lang.String a1) { }
}
