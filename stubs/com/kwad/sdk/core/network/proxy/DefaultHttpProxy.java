// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.network.proxy.DefaultHttpProxy (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.network.proxy;

public class DefaultHttpProxy extends com.kwad.sdk.export.proxy.AdHttpProxy {
    public DefaultHttpProxy() { }
}
