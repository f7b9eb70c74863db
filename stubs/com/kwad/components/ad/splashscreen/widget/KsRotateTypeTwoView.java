// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.splashscreen.widget.KsRotateTypeTwoView (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.splashscreen.widget;

public class KsRotateTypeTwoView extends android.view.View {
    public KsRotateTypeTwoView(android.content.Context a0) { super((android.content.Context) a0); }
    public KsRotateTypeTwoView(android.content.Context a0, android.util.AttributeSet a1) { super(a0, a1); }
    public void fc() { }
    public void mL() { }
}
