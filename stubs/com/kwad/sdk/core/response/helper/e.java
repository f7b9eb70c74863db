// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.helper.e (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.helper;

public class e {
    public e() { }
    public static com.kwad.sdk.core.response.model.AdInfo el(java.lang.Object a0) { return null; }
    public static int ev(com.kwad.sdk.core.response.model.AdTemplate a0) { return 0; }
    public static boolean ey(java.lang.Object a0) { return false; }
}
