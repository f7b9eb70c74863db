// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.widget.TouchCoordsView (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.widget;

public class TouchCoordsView {
    public TouchCoordsView() { }
    public com.kwad.sdk.utils.AdUtils.AdSourceConfig getTouchCoords() { return null; }
}
