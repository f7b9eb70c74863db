// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.widget.KsAppTagsView (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.widget;

public class KsAppTagsView extends android.view.View {
    public KsAppTagsView(android.content.Context a0) { super((android.content.Context) a0); }
    public KsAppTagsView(android.content.Context a0, android.util.AttributeSet a1) { super(a0, a1); }
    public void setAppTags(java.util.List a0) { }
}
