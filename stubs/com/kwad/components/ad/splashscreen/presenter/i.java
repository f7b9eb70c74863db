// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.splashscreen.presenter.i (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.splashscreen.presenter;

public class i {
    public com.kwad.components.ad.splashscreen.presenter.i.DNValue DN;
    public i() { }
    public void J() { }
    public void S(int a0) { }
    public void bu() { }
    public void fc() { }
    public void g(java.lang.String a0) { }
    public void i(int a0, java.lang.String a1) { }
    public void initView() { }
    public void kV() { }
    public void lC() { }
    public void lD() { }
    public void lE() { }
    public void lF() { }
    public void lG() { }
    public void onClick(android.view.View a0) { }
    public void onCreate() { }
    public void onUnbind() { }
    public android.view.View findViewById(int a0) { return null; }
    public android.content.Context getContext() { return null; }
    public android.view.View getRootView() { return null; }
    public void lI() { }
    public static class DNValue {
        public com.kwad.components.ad.splashscreen.presenter.i.DNValue.DaValue Da;
        public com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
        public java.lang.Object mApkDownloadHelper;
        public DNValue() { }
        public void a(java.lang.Object a0) { }
        public void a(int a0, android.content.Context a1, int a2, int a3, com.kwad.components.ad.splashscreen.h.a a4) { }
        public void b(java.lang.Object a0) { }
        public void c(int a0, android.content.Context a1, int a2, int a3) { }
        public static class Da {
            public Da() { }
            public static boolean vy() { return false; }
        }
        public static class DaValue {
            public DaValue() { }
            public boolean vy() { return false; }
        }
    }
}
