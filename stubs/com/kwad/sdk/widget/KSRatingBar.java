// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.widget.KSRatingBar (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.widget;

public class KSRatingBar extends android.view.View {
    public KSRatingBar(android.content.Context a0) { super((android.content.Context) a0); }
    public KSRatingBar(android.content.Context a0, android.util.AttributeSet a1) { super(a0, a1); }
    public void setStar(float a0) { }
}
