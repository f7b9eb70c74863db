// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.apkinfo.AdPageModel (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.apkinfo;

public class AdPageModel {
    public AdPageModel() { }
    public static java.lang.Object fromAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public com.kwad.sdk.core.response.model.AdTemplate getAdTemplate() { return null; }
}
