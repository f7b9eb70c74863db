// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.diskcache.b.a (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.diskcache.b;

public class a {
    public a() { }
    public static java.lang.Object FS() { return null; }
}
