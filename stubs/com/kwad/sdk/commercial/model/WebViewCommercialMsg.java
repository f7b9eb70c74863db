// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.model.WebViewCommercialMsg (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial.model;

public class WebViewCommercialMsg implements com.kwad.sdk.core.JsonModel {
    public java.lang.String category;
    public java.lang.String eventId;
    public org.json.JSONObject extraParam;
    public org.json.JSONObject msg;
    public java.lang.String primaryKey;
    public double rate;
    public java.lang.String suffixRatio;
    public java.lang.String tag;
    public WebViewCommercialMsg() { }
}
