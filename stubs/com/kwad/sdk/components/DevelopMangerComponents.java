// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.components.DevelopMangerComponents (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.components;

public class DevelopMangerComponents extends com.kwad.components.ad.api.RewardAdComponent {
    public DevelopMangerComponents() { }
}
