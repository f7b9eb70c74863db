// Stand-in for the Tencent GDT ad SDK internal class com.qq.e.comm.managers.a (not in the tree): plain, only the members the SDK code here uses.
package com.qq.e.comm.managers;

public class a {
    public static com.qq.e.comm.managers.a.GValue g;
    public a() { }
    public static com.qq.e.comm.managers.a.BValue b() { return null; }
    public static class BValue {
        public BValue() { }
        public java.lang.String a() { return null; }
        public com.qq.e.comm.managers.a.BValue.CValue c() { return null; }
        public boolean d() { return false; }
        public static class CValue {
            public CValue() { }
            public com.qq.e.comm.pi.POFactory getPOFactory() { return null; }
        }
    }
    public static class GValue {
        public GValue() { }
        public void execute(java.lang.Object a0) { }
    }
    public static class g {
        public g() { }
        public static void execute(java.lang.Object a0) { }
    }
}
