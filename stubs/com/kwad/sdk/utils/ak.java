// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.ak (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class ak {
    public ak() { }
    public static java.lang.String ab(java.io.File a0) { return null; }
    public static java.lang.String bs(java.lang.String a0) { return null; }
}
