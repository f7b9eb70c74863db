// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.exposure.AdExposureInit (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.exposure;

public class AdExposureInit {
    public AdExposureInit() { }
    public static void init() { }
}
