// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.splashscreen.h (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.splashscreen;

public class h {
    public h() { }
    public static boolean n(com.kwad.sdk.core.response.model.AdInfo a0) { return false; }
    public static class a {
        public a() { }
        public void b(com.kwad.sdk.core.adlog.c.b a0) { }
    }
}
