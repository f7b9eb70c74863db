// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.network.a.a.a_2 (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.network.a.a;

public class a_2 {
    public java.lang.String msg;
    public a_2() { }
}
