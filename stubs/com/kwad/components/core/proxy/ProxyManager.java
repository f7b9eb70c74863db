// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.proxy.ProxyManager (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.proxy;

public class ProxyManager {
    public ProxyManager() { }
    public void addListener(com.kwad.components.core.proxy.ProxyListener a0) { }
    public static com.kwad.components.core.proxy.ProxyManager getInstance() { return null; }
}
