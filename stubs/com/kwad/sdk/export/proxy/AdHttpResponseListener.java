// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.export.proxy.AdHttpResponseListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.export.proxy;

public class AdHttpResponseListener {
    public AdHttpResponseListener() { }
}
