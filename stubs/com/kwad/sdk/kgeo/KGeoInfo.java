// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.kgeo.KGeoInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.kgeo;

public class KGeoInfo implements com.kwad.sdk.core.JsonModel {
    public double latitude;
    public double longitude;
    public int range;
    public int rate;
    public KGeoInfo() { }
}
