// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.h_2 (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk;

public class h_2 {
    public h_2() { }
    public static java.lang.String Ao() { return null; }
}
