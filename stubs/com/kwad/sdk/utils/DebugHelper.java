// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.DebugHelper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class DebugHelper {
    public DebugHelper() { }
    public static void showErrorHint(java.lang.String a0, java.lang.String a1) { }
}
