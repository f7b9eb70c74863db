// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.overlay.OverlayHost (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.overlay;

public interface OverlayHost {
    default void onRelease() { }
}
