// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.widget.ViewGestureHelper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.widget;

public class ViewGestureHelper {
    public ViewGestureHelper() { }
    public ViewGestureHelper(android.content.Context a0, java.lang.Object a1, java.lang.Object a2) { }
}
