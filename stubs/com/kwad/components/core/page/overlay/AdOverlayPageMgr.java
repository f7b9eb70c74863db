// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.page.overlay.AdOverlayPageMgr (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.page.overlay;

public class AdOverlayPageMgr {
    public AdOverlayPageMgr() { }
    public static java.lang.Object getInstance() { return null; }
}
