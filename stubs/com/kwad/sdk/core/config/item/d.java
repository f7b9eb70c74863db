// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.config.item.d (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.config.item;

public class d {
    public d() { }
    public d(java.lang.String a0, boolean a1) { }
}
