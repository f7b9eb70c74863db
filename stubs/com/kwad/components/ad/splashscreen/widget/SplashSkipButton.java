// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.splashscreen.widget.SplashSkipButton (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.splashscreen.widget;

public class SplashSkipButton extends android.view.View {
    public SplashSkipButton(android.content.Context a0) { super((android.content.Context) a0); }
    public SplashSkipButton(android.content.Context a0, android.util.AttributeSet a1) { super(a0, a1); }
    public void bind(com.kwad.components.ad.splashscreen.local.SplashSkipViewModel a0, com.kwad.sdk.core.response.model.AdInfo a1) { }
    public int getExpectedWidth(int a0) { return 0; }
    public void onPageInvisible(com.kwad.sdk.core.response.model.AdInfo a0) { }
    public void onPageVisible(com.kwad.sdk.core.response.model.AdInfo a0) { }
    public void release() { }
    public void setOnViewListener(com.kwad.components.ad.splashscreen.widget.SkipView.OnViewListener a0) { }
}
