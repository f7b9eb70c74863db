// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.ToastUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class ToastUtils {
    public ToastUtils() { }
    public static void show(android.content.Context a0, java.lang.String a1, int a2) { }
}
