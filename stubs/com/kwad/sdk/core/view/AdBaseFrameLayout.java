// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.view.AdBaseFrameLayout (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.view;

public class AdBaseFrameLayout extends android.view.View {
    public AdBaseFrameLayout(android.content.Context a0) { super((android.content.Context) a0); }
    public AdBaseFrameLayout(android.content.Context a0, android.util.AttributeSet a1) { super(a0, a1); }
    public void addView(java.lang.Object a0, android.widget.FrameLayout.LayoutParams a1) { }
}
