// Stand-in for the Kuaishou ad SDK internal class com.kwad.library.solder.lib.a.e (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.library.solder.lib.a;

public class e {
    public e() { }
    public void bK(java.lang.String a0) { }
    public void bL(java.lang.String a0) { }
    public void bO(int a0) { }
    public java.lang.Object getDownloadUrl() { return null; }
    public boolean getState() { return false; }
    public boolean isCanceled() { return false; }
    public void j(com.kwad.library.solder.lib.ext.PluginError.UpdateError a0) { }
    public com.kwad.library.solder.lib.a.e.ZmValue zm() { return null; }
    public boolean zq() { return false; }
    public boolean zr() { return false; }
    public boolean zv() { return false; }
    public java.lang.Object zw() { return null; }
    public java.lang.CharSequence zx() { return null; }
    public static class ZmValue {
        public ZmValue() { }
        public com.kwad.library.solder.lib.a.e.ZmValue.YZValue yZ() { return null; }
        public com.kwad.library.solder.lib.a.e.ZmValue.ZcValue zc() { return null; }
        public com.kwad.library.solder.lib.a.e.ZmValue.ZdValue zd() { return null; }
        public static class YZValue {
            public YZValue() { }
            public java.lang.Object zI() { return null; }
        }
        public static class ZcValue {
            public ZcValue() { }
            public void bC(boolean a0) { }
            public java.io.File d(java.lang.Object a0, java.lang.Object a1) { return null; }
            public void yX() { }
        }
        public static class ZdValue {
            public ZdValue() { }
            public void c(com.kwad.library.solder.lib.a.e a0, com.kwad.library.solder.lib.ext.PluginError.UpdateError a1) { }
            public void n(com.kwad.library.solder.lib.a.e a0) { }
            public void o(com.kwad.library.solder.lib.a.e a0) { }
            public void p(com.kwad.library.solder.lib.a.e a0) { }
        }
    }
}
