// Stand-in for the Tencent GDT ad SDK internal class com.qq.e.comm.managers.plugin.a (not in the tree): plain, only the members the SDK code here uses.
package com.qq.e.comm.managers.plugin;

public class a {
    public a() { }
    public static void a(java.lang.Throwable a0, java.lang.String a1) { }
}
