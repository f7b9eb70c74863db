// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.d.b (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.d;

public class b extends com.kwad.sdk.core.b_2 {
    public long hi;
    public int sa;
    public b() { }
}
