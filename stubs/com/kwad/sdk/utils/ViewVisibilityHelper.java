// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.ViewVisibilityHelper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class ViewVisibilityHelper {
    public ViewVisibilityHelper() { }
    public static java.lang.Object getVisibleState(com.kwad.sdk.widget.KSFrameLayout a0, boolean a1) { return null; }
}
