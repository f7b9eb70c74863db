// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.apkinfo.LiveBaseDialog (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.apkinfo;

public class LiveBaseDialog {
    public LiveBaseDialog() { }
    public android.view.ViewGroup getRootView() { return null; }
    public void onBindData(com.kwad.components.ad.reward.apkinfo.AdPageModel a0) { }
    public void onClick(android.view.View a0) { }
    public void bindData(java.lang.Object a0) { }
    public static java.lang.Object fromCouponInfo(java.lang.Object a0) { return null; }
}
