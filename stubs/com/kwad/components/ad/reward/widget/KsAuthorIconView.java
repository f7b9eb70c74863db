// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.widget.KsAuthorIconView (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.widget;

public class KsAuthorIconView extends android.widget.FrameLayout {
    public KsAuthorIconView() { super(null); }
    public void bindAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) { }
    public void setConfig(com.kwad.components.core.widget.AuthorIconConfig a0) { }
    public void setOnClickListener(java.lang.Object a0) { }
    public void setVisibility(int a0) { }
}
