// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.presenter.d.a.b.qV (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.presenter.d.a.b;

public class qV {
    public java.lang.Object mReportExtData;
    public com.kwad.components.ad.reward.presenter.d.a.b.qV.RootContainerValue mRootContainer;
    public int mScreenOrientation;
    public java.lang.Object pB;
    public boolean pO;
    public boolean pU;
    public com.kwad.components.ad.reward.presenter.d.a.b.qV.PmValue pm;
    public com.kwad.components.core.playable.a po;
    public com.kwad.components.ad.l.b pq;
    public boolean qf;
    public qV() { }
    public static void b(com.kwad.components.ad.reward.e.g a0) { }
    public static void c(com.kwad.components.ad.reward.e.g a0) { }
    public static boolean gg() { return false; }
    public static class PmValue {
        public PmValue() { }
    }
    public static class RootContainerValue {
        public RootContainerValue() { }
    }
    public static class mRootContainer {
        public mRootContainer() { }
        public static java.lang.Object getTouchCoords() { return null; }
    }
    public static class pm {
        public pm() { }
        public static void cm() { }
    }
    public static class pq {
        public pq() { }
        public static long getLoadTime() { return 0; }
    }
}
