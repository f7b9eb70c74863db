// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.widget.ViewClickHelper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.widget;

public class ViewClickHelper {
    public ViewClickHelper() { }
    public ViewClickHelper(java.lang.Object a0, java.lang.Object a1) { }
}
