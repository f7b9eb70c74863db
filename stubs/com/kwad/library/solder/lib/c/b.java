// Stand-in for the Kuaishou ad SDK internal class com.kwad.library.solder.lib.c.b (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.library.solder.lib.c;

public class b {
    public java.util.Map<java.lang.String,java.lang.String> aoS;
    public java.lang.ClassLoader aoV;
    public b() { }
}
