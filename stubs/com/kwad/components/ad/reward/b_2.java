// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.b_2 (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward;

public class b_2 {
    public b_2() { }
    public static java.lang.Object fA() { return null; }
}
