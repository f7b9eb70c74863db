// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.Preconditions (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class Preconditions {
    public Preconditions() { }
    public static void checkAllNotNull(java.lang.String a0, com.kwad.sdk.core.videocache.LogUtils a1) { }
    public static void checkNotEmpty(java.lang.String a0) { }
    public static void checkNotNull(java.lang.Object a0) { }
}
