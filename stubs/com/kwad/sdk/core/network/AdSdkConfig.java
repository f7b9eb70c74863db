// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.network.AdSdkConfig (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.network;

public class AdSdkConfig {
    public AdSdkConfig() { }
    public void buildBaseBody() { }
    public void buildBaseHeader() { }
    public java.lang.String getUrl() { return null; }
    public void addHeader(java.lang.String a0, java.lang.String a1) { }
    public void putBody(java.lang.String a0, java.lang.Object a1) { }
}
