// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.network.b.b (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.network.b;

public interface b {
    default com.kwad.sdk.core.network.b.b GT() { return null; }
    default com.kwad.sdk.core.network.b.b GU() { return null; }
    default com.kwad.sdk.core.network.b.b GV() { return null; }
    default com.kwad.sdk.core.network.b.b GW() { return null; }
    default com.kwad.sdk.core.network.b.b GX() { return null; }
    default com.kwad.sdk.core.network.b.b GY() { return null; }
    default com.kwad.sdk.core.network.b.b GZ() { return null; }
    default com.kwad.sdk.core.network.b.b ax(long a0) { return null; }
    default com.kwad.sdk.core.network.b.b df(int a0) { return null; }
    default com.kwad.sdk.core.network.b.b dg(int a0) { return null; }
    default com.kwad.sdk.core.network.b.b dh(int a0) { return null; }
    default com.kwad.sdk.core.network.b.b di(int a0) { return null; }
    default com.kwad.sdk.core.network.b.b ed(java.lang.String a0) { return null; }
    default com.kwad.sdk.core.network.b.b ee(java.lang.String a0) { return null; }
    default com.kwad.sdk.core.network.b.b ef(java.lang.String a0) { return null; }
    default com.kwad.sdk.core.network.b.b eg(java.lang.String a0) { return null; }
    default com.kwad.sdk.core.network.b.b eh(java.lang.String a0) { return null; }
    default void report() { }
}
