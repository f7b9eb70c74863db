// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.draw.model.DrawMaterialInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.draw.model;

public class DrawMaterialInfo implements com.kwad.sdk.core.JsonModel {
    public long loadDuration;
    public int materialType;
    public java.lang.String materialUrl;
    public int status;
    public DrawMaterialInfo() { }
}
