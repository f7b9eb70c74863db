// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.proxy.event.ProxyEventInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.proxy.event;

public class ProxyEventInfo {
    public java.lang.Object proxyCost;
    public java.lang.Object proxyExtra;
    public java.lang.Object proxyName;
    public java.lang.Object proxyStage;
    public ProxyEventInfo() { }
}
