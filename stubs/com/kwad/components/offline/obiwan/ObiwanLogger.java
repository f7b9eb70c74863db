// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.offline.obiwan.ObiwanLogger (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.offline.obiwan;

public class ObiwanLogger {
    public ObiwanLogger() { }
    public ObiwanLogger(java.lang.Object a0) { }
}
