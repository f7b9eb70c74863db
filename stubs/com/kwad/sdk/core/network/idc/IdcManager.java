// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.network.idc.IdcManager (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.network.idc;

public class IdcManager {
    public IdcManager() { }
    public static java.lang.Object getInstance() { return null; }
}
