// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.view.AdBaseFrameLayout (not in the tree): a FrameLayout, as its name says; only the members the SDK code here uses.
package com.kwad.sdk.core.view;

public class AdBaseFrameLayout extends android.widget.FrameLayout {
    public AdBaseFrameLayout(android.content.Context a0) { super((android.content.Context) a0); }
    public AdBaseFrameLayout(android.content.Context a0, android.util.AttributeSet a1) { super(a0, a1); }
}
