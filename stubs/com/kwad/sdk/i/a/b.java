// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.i.a.b (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.i.a;

public class b extends com.kwad.sdk.core.b_2 {
    public int aQm;
    public java.lang.String aQn;
    public java.lang.String aQo;
    public java.lang.String aQp;
    public java.lang.String aQq;
    public java.lang.String aQr;
    public b() { }
}
