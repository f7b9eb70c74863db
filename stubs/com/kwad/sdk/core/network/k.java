// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.network.k (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.network;

public class k {
    public k() { }
    public void a(java.lang.Object a0) { }
}
