// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.widget.ValueAnimatorCompat (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.widget;

public class ValueAnimatorCompat {
    public ValueAnimatorCompat() { }
    public static android.animation.ValueAnimator ofArgb(int a0, int a1) { return null; }
}
