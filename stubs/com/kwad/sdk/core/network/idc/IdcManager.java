// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.network.idc.IdcManager (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.network.idc;

public class IdcManager {
    public IdcManager() { }
    public static com.kwad.sdk.core.network.idc.IdcManager getInstance() { return null; }
    public java.lang.Object resolve(java.lang.String a0) { return null; }
    public java.lang.Object resolveUrl(java.lang.String a0) { return null; }
}
