// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.b_2 (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward;

public class b_2 {
    public b_2() { }
    public static com.kwad.components.ad.reward.b_2.FAValue fA() { return null; }
    public static class FAValue {
        public FAValue() { }
        public void a(com.kwad.components.ad.reward.e.l a0) { }
        public void b(com.kwad.components.ad.reward.e.l a0) { }
    }
}
