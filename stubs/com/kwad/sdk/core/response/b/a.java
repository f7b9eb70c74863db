// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.b.a (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.b;

public class a {
    public a() { }
    public static java.lang.String K(com.kwad.sdk.core.response.model.AdInfo a0) { return null; }
    public static com.kwad.sdk.core.response.model.AdInfo.AdMaterialInfo.MaterialFeature N(com.kwad.sdk.core.response.model.AdInfo a0) { return null; }
    public static java.lang.String aS(com.kwad.sdk.core.response.model.AdInfo a0) { return null; }
    public static com.kwad.sdk.core.response.model.AdInfo.AdMaterialInfo.MaterialFeature aX(com.kwad.sdk.core.response.model.AdInfo a0) { return null; }
    public static java.lang.String bh(com.kwad.sdk.core.response.model.AdInfo a0) { return null; }
    public static java.lang.String cU(com.kwad.sdk.core.response.model.AdInfo a0) { return null; }
    public static long cp(com.kwad.sdk.core.response.model.AdInfo a0) { return 0; }
}
