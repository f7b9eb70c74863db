// Stand-in for the Kuaishou ad SDK internal class com.kwad.library.solder.lib.a.e (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.library.solder.lib.a;

public class e {
    public e() { }
    public void bK(java.lang.String a0) { }
    public void bL(java.lang.String a0) { }
    public void bO(int a0) { }
    public java.lang.Object getDownloadUrl() { return null; }
    public boolean getState() { return false; }
    public boolean isCanceled() { return false; }
    public void j(com.kwad.library.solder.lib.ext.PluginError.UpdateError a0) { }
    public java.lang.Object zm() { return null; }
    public boolean zq() { return false; }
    public boolean zr() { return false; }
    public boolean zv() { return false; }
    public java.lang.Object zw() { return null; }
    public java.lang.CharSequence zx() { return null; }
}
