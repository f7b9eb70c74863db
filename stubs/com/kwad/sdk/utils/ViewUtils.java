// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.ViewUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class ViewUtils {
    public ViewUtils() { }
    public static boolean isVisible(android.view.View a0, int a1) { return false; }
}
