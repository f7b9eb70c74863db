// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.ViewVisibilityUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class ViewVisibilityUtils {
    public ViewVisibilityUtils() { }
    public static boolean isVisible(android.view.View a0, int a1) { return false; }
}
