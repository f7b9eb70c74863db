// Stand-in for the Kuaishou ad SDK internal class com.kwad.framework.filedownloader.m (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.framework.filedownloader;

public class m {
    public m() { }
    public void a(com.kwad.framework.filedownloader.a_2 a0, java.lang.Throwable a1) { }
    public void c(com.kwad.framework.filedownloader.a_2 a0) { }
}
