// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.overlay.OverlayView (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.overlay;

public class OverlayView extends android.widget.FrameLayout {
    public OverlayView() { super(null); }
    public OverlayView(android.content.Context a0, com.kwad.sdk.core.response.model.AdTemplate a1, java.lang.Object a2) { super(a0); }
}
