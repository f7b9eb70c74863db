// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.widget.tailframe.TailFrameView (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.widget.tailframe;

public class TailFrameView {
    public TailFrameView() { }
    public void a(com.kwad.components.ad.reward.widget.tailframe.b a0) { }
    public void a(java.lang.Object a0, java.lang.Object a1, boolean a2) { }
    public void destroy() { }
    public void kp() { }
    public void setCallerContext(java.lang.Object a0) { }
    public void setVisibility(int a0) { }
}
