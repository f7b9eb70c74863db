// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.i.a.a_2 (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.i.a;

public class a_2 extends com.kwad.sdk.core.b_2 {
    public java.lang.String aLP;
    public int aQl;
    public java.lang.String sdkVersion;
    public a_2() { }
}
