// Stand-in for the Kuaishou ad SDK internal class com.kwad.framework.filedownloader.r (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.framework.filedownloader;

public class r {
    public r() { }
    public static void ac(android.app.Application a0) { }
    public static java.lang.Object ba(java.lang.String a0) { return null; }
    public static void wV() { }
}
