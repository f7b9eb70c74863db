// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.interstitial.view.InterstitialContainerView (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.interstitial.view;

public class InterstitialContainerView {
    public InterstitialContainerView() { }
    public java.lang.Object getParent() { return null; }
}
