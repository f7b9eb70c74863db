// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.ToastUtil (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class ToastUtil {
    public ToastUtil() { }
    public static void showToast(java.lang.Object a0, java.lang.Object a1) { }
}
