// Stand-in for the Tencent GDT ad SDK internal class com.qq.e.comm.a (not in the tree): plain, only the members the SDK code here uses.
package com.qq.e.comm;

public class a {
    public a() { }
    public static boolean a(android.content.Context a0) { return false; }
}
