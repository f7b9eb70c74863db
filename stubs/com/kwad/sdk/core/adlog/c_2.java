// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.adlog.c_2 (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.adlog;

public class c_2 {
    public c_2() { }
    public static void b(com.kwad.sdk.core.response.model.AdTemplate a0, int a1, java.lang.Object a2) { }
    public static void ca(com.kwad.sdk.core.response.model.AdTemplate a0) { }
}
