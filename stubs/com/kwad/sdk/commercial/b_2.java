// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.b_2 (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial;

public class b_2 {
    public b_2() { }
    public static void d(java.lang.Object a0) { }
}
