// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.splashscreen.presenter.DN (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.splashscreen.presenter;

public class DN {
    public static long Dp;
    public static com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
    public static java.lang.Object mApkDownloadHelper;
    public DN() { }
    public static void a(java.lang.Object a0) { }
    public static void a(int a0, android.content.Context a1, int a2, int a3, java.lang.Object a4) { }
    public static void b(java.lang.Object a0) { }
    public static void c(int a0, android.content.Context a1, int a2, int a3) { }
    public static class Da {
        public Da() { }
        public static boolean vy() { return false; }
    }
}
