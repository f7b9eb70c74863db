// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.b.e (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.b;

public class e {
    public e() { }
    public static com.kwad.sdk.core.response.model.AdInfo el(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
}
