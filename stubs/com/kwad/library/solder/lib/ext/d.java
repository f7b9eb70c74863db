// Stand-in for the Kuaishou ad SDK internal class com.kwad.library.solder.lib.ext.d (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.library.solder.lib.ext;

public class d {
    public d() { }
    public static void a(java.lang.ClassLoader a0, java.io.File a1) { }
}
