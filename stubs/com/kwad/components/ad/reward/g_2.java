// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.g_2 (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward;

public class g_2 {
    public g_2() { }
    public static boolean P(java.lang.Object a0) { return false; }
}
