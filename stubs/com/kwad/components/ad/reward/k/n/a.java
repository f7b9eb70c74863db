// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.k.n.a (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.k.n;

public class a extends com.kwad.sdk.core.b_2 {
    public int status;
    public a() { }
}
