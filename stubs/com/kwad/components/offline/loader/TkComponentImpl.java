// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.offline.loader.TkComponentImpl (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.offline.loader;

public class TkComponentImpl {
    public TkComponentImpl() { }
    public TkComponentImpl(com.kwad.components.offline.api.tk.ITkOfflineCompo a0) { }
}
