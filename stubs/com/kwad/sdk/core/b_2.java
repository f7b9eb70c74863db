// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.b_2 (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core;

public class b_2 {
    public b_2() { }
}
