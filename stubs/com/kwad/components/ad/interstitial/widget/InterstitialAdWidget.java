// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.interstitial.widget.InterstitialAdWidget (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.interstitial.widget;

public class InterstitialAdWidget extends com.kwad.components.core.widget.base.BaseAdWidget {
    public InterstitialAdWidget() { }
}
