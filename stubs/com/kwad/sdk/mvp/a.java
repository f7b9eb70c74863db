// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.mvp.a (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.mvp;

public class a {
    public java.lang.Object mAdTemplate;
    public a() { }
}
