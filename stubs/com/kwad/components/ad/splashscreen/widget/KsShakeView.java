// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.splashscreen.widget.KsShakeView (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.splashscreen.widget;

public class KsShakeView extends android.view.View {
    public KsShakeView(android.content.Context a0) { super((android.content.Context) a0); }
    public KsShakeView(android.content.Context a0, android.util.AttributeSet a1) { super(a0, a1); }
    public void playConvertAnimation(android.animation.AnimatorListenerAdapter a0) { }
    public void setShakeStyle(java.lang.Object a0) { }
    public void startShakeAnimation() { }
    public void stopShakeAnimation() { }
}
