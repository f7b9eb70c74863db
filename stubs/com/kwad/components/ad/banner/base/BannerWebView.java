// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.banner.base.BannerWebView (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.banner.base;

public class BannerWebView {
    public BannerWebView() { }
    public BannerWebView(android.content.Context a0, int a1, int a2) { }
    public void bind(java.lang.Object a0, java.lang.Object a1, com.kwad.components.ad.banner.base.BannerPageBase a2) { }
    public void release() { }
}
