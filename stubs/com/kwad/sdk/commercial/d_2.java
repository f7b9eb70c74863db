// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.d_2 (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial;

public class d_2 {
    public d_2() { }
    public static java.lang.Object be(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public static java.lang.Object ca(java.lang.Object a0) { return null; }
    public static java.lang.Object cb(int a0) { return null; }
}
