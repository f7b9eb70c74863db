// Stand-in for the Kuaishou ad SDK internal class com.kwad.library.solder.lib.d.c (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.library.solder.lib.d;

public class c {
    public c() { }
    public static java.io.File a(java.io.File a0, java.lang.String a1, java.io.File a2) throws java.io.IOException { return null; }
    public static java.util.List<java.lang.String> b(java.io.File a0, java.io.File a1) throws java.io.IOException { return null; }
}
