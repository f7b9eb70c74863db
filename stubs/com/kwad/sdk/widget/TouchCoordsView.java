// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.widget.TouchCoordsView (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.widget;

public class TouchCoordsView {
    public TouchCoordsView() { }
    public java.lang.Object getTouchCoords() { return null; }
}
