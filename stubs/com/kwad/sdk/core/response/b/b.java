// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.b.b (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.b;

public class b {
    public b() { }
    public static java.lang.Object cK(java.lang.Object a0) { return null; }
    public static java.lang.CharSequence dE(com.kwad.sdk.core.response.model.AdInfo a0) { return null; }
    public static com.kwad.sdk.core.response.model.AdMatrixInfo.RotateInfo dk(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
}
