// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.draw.model.DrawAdInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.draw.model;

public class DrawAdInfo implements com.kwad.sdk.core.JsonModel {
    public int adNum;
    public int adStyle;
    public long extraTime;
    public int extraType;
    public long loadTime;
    public int materialType;
    public java.lang.String materialUrl;
    public java.lang.String methodName;
    public long renderTime;
    public int renderType;
    public int status;
    public DrawAdInfo() { }
}
