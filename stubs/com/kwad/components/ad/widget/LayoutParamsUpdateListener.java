// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.widget.LayoutParamsUpdateListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.widget;

public class LayoutParamsUpdateListener implements android.animation.ValueAnimator.AnimatorUpdateListener {
    public LayoutParamsUpdateListener() { }
    public LayoutParamsUpdateListener(java.lang.Object a0) { }
    public void updateLayoutParams(android.view.ViewGroup.LayoutParams a0, java.lang.Object a1) { }
    public void onAnimationUpdate(android.animation.ValueAnimator a0) { }
}
