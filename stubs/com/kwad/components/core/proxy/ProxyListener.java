// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.proxy.ProxyListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.proxy;

public class ProxyListener {
    public ProxyListener() { }
    public void onCreated(java.lang.Object a0) { }
    public void onDestroyed(java.lang.Object a0) { }
    public void onPageCreated(com.kwad.components.core.proxy.ProxyPage a0) { }
    public void onPageDestroyed(com.kwad.components.core.proxy.ProxyPage a0) { }
}
