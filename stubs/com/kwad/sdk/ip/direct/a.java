// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.ip.direct.a (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.ip.direct;

public class a {
    public a() { }
    public static java.lang.String Ls() { return null; }
    public static java.lang.Object Lt() { return null; }
    public static java.lang.Object Lu() { return null; }
    public static java.lang.Object Lv() { return null; }
}
