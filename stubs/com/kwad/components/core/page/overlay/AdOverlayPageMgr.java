// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.page.overlay.AdOverlayPageMgr (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.page.overlay;

public class AdOverlayPageMgr {
    public AdOverlayPageMgr() { }
    public void addDismissListener(com.kwad.components.core.page.overlay.OverlayDismissListener a0) { }
    public static com.kwad.components.core.page.overlay.AdOverlayPageMgr getInstance() { return null; }
    public boolean isShowing() { return false; }
    public void removeDismissListener(com.kwad.components.core.page.overlay.OverlayDismissListener a0) { }
}
