// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.export.proxy.AdHttpProxy (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.export.proxy;

public class AdHttpProxy {
    public AdHttpProxy() { }
    public void downloadUrlToStream(java.lang.String a0, java.io.OutputStream a1, long a2, boolean a3, com.kwad.sdk.export.proxy.AdHttpResponseListener a4) { }
}
