// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.bw (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class bw {
    public bw() { }
    public static boolean hv(java.lang.String a0) { return false; }
}
