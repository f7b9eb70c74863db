// Stand-in for the Kuaishou ad SDK internal class com.kwad.library.solder.lib.plugin.a (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.library.solder.lib.plugin;

public class a {
    public com.kwad.library.solder.lib.plugin.a.AnEValue anE;
    public java.io.File anZ;
    public com.kwad.library.solder.lib.c.b aof;
    public a() { }
    public a(java.lang.String a0) { }
    public void e(android.content.Context a0, java.lang.String a1) throws com.kwad.library.solder.lib.ext.PluginError.LoadError { }
    public boolean getId() { return false; }
    public static class AnEValue {
        public AnEValue() { }
        public java.lang.String zD() throws java.io.IOException { return null; }
        public java.lang.String zE() throws java.io.IOException { return null; }
    }
}
