// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.apkinfo.ApkInfoListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.apkinfo;

public class ApkInfoListener {
    public ApkInfoListener() { }
    public void onTextUpdate(java.lang.String a0, int a1) { }
}
