// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.m.b.a.b (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.m.b.a;

public class b {
    public java.lang.String key;
    public java.lang.Object value;
    public b() { }
}
