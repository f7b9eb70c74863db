// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.config.item.k (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.config.item;

public class k {
    public k() { }
    public k(java.lang.String a0, int a1) { }
}
