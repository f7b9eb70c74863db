// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.e.c.b (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.e.c;

public class b {
    public b() { }
    public static boolean ol() { return false; }
}
