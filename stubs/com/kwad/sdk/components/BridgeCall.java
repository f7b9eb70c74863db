// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.components.BridgeCall (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.components;

public interface BridgeCall {
    default java.lang.Object call(java.lang.Object[] a0) { return null; }
}
