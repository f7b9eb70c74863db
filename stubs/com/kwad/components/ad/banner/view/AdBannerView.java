// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.banner.view.AdBannerView (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.banner.view;

public class AdBannerView extends android.widget.FrameLayout {
    public AdBannerView() { super(null); }
    public AdBannerView(android.content.Context a0, com.kwad.sdk.core.response.model.AdTemplate a1, com.kwad.components.ad.banner.view.AdBannerView.BannerCallback a2) { super(a0); }
    public void setInteractionListener(java.lang.Object a0) { }
    public void show() { }
    public static class BannerCallback {
        public BannerCallback() { }
        public void onAdClick(int a0, int a1, com.kwad.sdk.core.response.model.AdTemplate a2) { }
        public void onAdShow(com.kwad.sdk.core.response.model.AdTemplate a0) { }
        public void onDislikeClicked(com.kwad.sdk.core.response.model.AdTemplate a0) { }
        public void onRenderFail() { }
    }
}
