// Stand-in for the Tencent GDT ad SDK internal class com.qq.e.comm.managers.a (not in the tree): plain, only the members the SDK code here uses.
package com.qq.e.comm.managers;

public class a {
    public static java.lang.Object g;
    public a() { }
    public static java.lang.Object b() { return null; }
    public static class g {
        public g() { }
        public static void execute(java.lang.Object a0) { }
    }
}
