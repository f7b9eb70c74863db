// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.ToastHelper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class ToastHelper {
    public ToastHelper() { }
    public static void show(android.content.Context a0, java.lang.String a1) { }
}
