// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.network.proxy.HttpProxyImpl (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.network.proxy;

public class HttpProxyImpl extends com.kwad.sdk.export.proxy.AdHttpProxy {
    public HttpProxyImpl() { }
}
