// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.KsAdLoadManager (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad;

public class KsAdLoadManager {
    public KsAdLoadManager() { }
    public void addAds(java.util.List a0) { }
    public static com.kwad.components.ad.KsAdLoadManager getInstance() { return null; }
    public void load(java.lang.Object a0) { }
    public void loadAd(java.lang.Object a0) { }
}
