// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.apkinfo.k (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.apkinfo;

public class k {
    public k() { }
    public k(java.lang.Object a0, java.lang.Object a1) { }
    public void hide() { }
}
