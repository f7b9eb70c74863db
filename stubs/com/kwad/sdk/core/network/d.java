// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.network.d (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.network;

public class d {
    public org.json.JSONObject mBodyParams;
    public d() { }
    public void buildBaseBody() { }
    public org.json.JSONObject getBody() { return null; }
    public java.lang.String getUrl() { return null; }
    public void putBody(java.lang.String a0, java.lang.String a1) { }
    public void reportSdkCaughtException(java.lang.Throwable a0) { }
}
