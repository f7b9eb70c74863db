// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.e.a (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.e;

public class a extends com.kwad.components.ad.reward.e.g {
    public a() { }
    public void cn() { }
    public int getPriority() { return 0; }
}
