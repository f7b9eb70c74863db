// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.c_2 (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial;

public class c_2 {
    public c_2() { }
    public static java.lang.Object Dg() { return null; }
}
