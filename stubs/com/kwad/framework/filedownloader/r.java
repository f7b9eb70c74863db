// Stand-in for the Kuaishou ad SDK internal class com.kwad.framework.filedownloader.r (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.framework.filedownloader;

public class r {
    public r() { }
    public static void ac(android.app.Application a0) { }
    public static com.kwad.framework.filedownloader.r.BaValue ba(java.lang.String a0) { return null; }
    public static void wV() { }
    public static class BaValue {
        public BaValue() { }
        public com.kwad.framework.filedownloader.r.BaValue.FValue f(com.kwad.sdk.g.download.ApkDownloadInfo a0) { return null; }
        public static class FValue {
            public FValue() { }
            public com.kwad.framework.filedownloader.r.BaValue.FValue.AYValue aY(java.lang.String a0) { return null; }
            public static class AYValue {
                public AYValue() { }
                public com.kwad.framework.filedownloader.r.BaValue.FValue.AYValue.BdValue bd(boolean a0) { return null; }
                public static class BdValue {
                    public BdValue() { }
                    public com.kwad.framework.filedownloader.r.BaValue.FValue.AYValue.BdValue.AValue a(com.kwad.framework.filedownloader.m a0) { return null; }
                    public static class AValue {
                        public AValue() { }
                        public void start() { }
                    }
                }
            }
        }
    }
}
