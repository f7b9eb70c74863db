// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.overlay.OverlayCallback (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.overlay;

public class OverlayCallback {
    public OverlayCallback() { }
    public void onDismissed() { }
    public void onShown() { }
}
