// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.request.model.RequestModel (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.request.model;

public class RequestModel implements com.kwad.sdk.core.JsonModel {
    public java.lang.String UB;
    public java.lang.String aFA;
    public java.lang.String aFB;
    public int aFC;
    public int aFD;
    public java.lang.String aFE;
    public java.lang.String aFF;
    public java.lang.String aFG;
    public int aFH;
    public java.lang.String aFI;
    public java.lang.String aFJ;
    public java.lang.String aFK;
    public org.json.JSONArray aFL;
    public java.lang.String aFM;
    public java.lang.String aFN;
    public int aFO;
    public java.lang.String aFP;
    public java.lang.String aFQ;
    public java.lang.String aFR;
    public long aFS;
    public java.lang.String aFT;
    public java.lang.String aFU;
    public java.lang.String aFw;
    public java.lang.String aFx;
    public java.lang.String aFy;
    public java.lang.String aFz;
    public int aaB;
    public int aaC;
    public java.lang.String aav;
    public int aaw;
    public int aay;
    public java.lang.String aaz;
    public java.lang.String azm;
    public java.lang.String azn;
    public java.lang.String uaid;
    public RequestModel() { }
}
