// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.splashscreen.widget.SkipView (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.splashscreen.widget;

public class SkipView {
    public SkipView() { }
    public static class OnViewListener {
        public OnViewListener() { }
        public void onCountdown(int a0) { }
        public void onCountdownEnd() { }
        public void onSkipClick() { }
    }
}
