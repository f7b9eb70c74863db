// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.splashscreen.d_2 (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.splashscreen;

public class d_2 {
    public d_2() { }
    public static com.kwad.components.ad.splashscreen.d_2 a(com.kwad.sdk.core.response.model.AdTemplate a0, com.kwad.sdk.core.response.model.AdInfo a1, java.lang.Object a2, int a3) { return null; }
    public java.lang.CharSequence kP() { return null; }
}
