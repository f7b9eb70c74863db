// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.widget.KSFrameLayout (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.widget;

public class KSFrameLayout extends android.view.View {
    public KSFrameLayout(android.content.Context a0) { super((android.content.Context) a0); }
    public KSFrameLayout(android.content.Context a0, android.util.AttributeSet a1) { super(a0, a1); }
    public void setRadius(float a0) { }
    public void setWidthBasedRatio(boolean a0) { }
}
