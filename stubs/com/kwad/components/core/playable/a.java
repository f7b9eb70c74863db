// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.playable.a (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.playable;

public class a {
    public a() { }
    public void a(java.lang.Object a0) { }
    public void b(java.lang.Object a0) { }
}
