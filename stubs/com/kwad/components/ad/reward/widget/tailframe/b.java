// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.widget.tailframe.b (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.widget.tailframe;

public class b {
    public b() { }
    public void O(boolean a0) { }
}
