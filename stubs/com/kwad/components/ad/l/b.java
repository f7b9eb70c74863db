// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.l.b (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.l;

public class b {
    public b() { }
    public boolean am() { return false; }
    public long getLoadTime() { return 0; }
}
