// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.interstitial.report.realtime.model.InterstitialRealTimeInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.interstitial.report.realtime.model;

public class InterstitialRealTimeInfo implements com.kwad.sdk.core.JsonModel {
    public java.lang.String materialUrl;
    public long monitorIndex;
    public long renderType;
    public InterstitialRealTimeInfo() { }
    public void setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) { }
    public void setErrorCode(java.lang.Object a0) { }
    public void setErrorMsg(java.lang.String a0) { }
    public void setMaterialUrl(java.lang.String a0) { }
    public void setRenderType(java.lang.Object a0) { }
}
