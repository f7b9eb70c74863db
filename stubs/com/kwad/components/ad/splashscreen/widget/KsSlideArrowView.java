// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.splashscreen.widget.KsSlideArrowView (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.splashscreen.widget;

public class KsSlideArrowView extends android.view.View {
    public KsSlideArrowView(android.content.Context a0) { super((android.content.Context) a0); }
    public KsSlideArrowView(android.content.Context a0, android.util.AttributeSet a1) { super(a0, a1); }
    public void fc() { }
    public void mL() { }
    public void setAnimationDelayTime(int a0) { }
}
