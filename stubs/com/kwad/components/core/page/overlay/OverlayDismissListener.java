// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.page.overlay.OverlayDismissListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.page.overlay;

public class OverlayDismissListener {
    public OverlayDismissListener() { }
    public void onDismiss() { }
}
