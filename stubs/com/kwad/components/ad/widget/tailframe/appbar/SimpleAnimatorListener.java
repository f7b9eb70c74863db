// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.widget.tailframe.appbar.SimpleAnimatorListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.widget.tailframe.appbar;

public class SimpleAnimatorListener implements android.animation.Animator.AnimatorListener {
    public SimpleAnimatorListener() { }
    public void onAnimationStart(android.animation.Animator a0) { }
    public void onAnimationEnd(android.animation.Animator a0) { }
    public void onAnimationCancel(android.animation.Animator a0) { }
    public void onAnimationRepeat(android.animation.Animator a0) { }
}
