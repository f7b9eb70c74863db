// Stand-in for the Kuaishou ad SDK internal class com.kwad.framework.filedownloader.a_2 (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.framework.filedownloader;

public class a_2 {
    public a_2() { }
    public java.lang.Object getTag() { return null; }
    public int vW() { return 0; }
}
