// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.proxy.ProxyPage (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.proxy;

public class ProxyPage {
    public ProxyPage() { }
}
