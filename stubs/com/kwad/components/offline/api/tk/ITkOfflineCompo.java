// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.offline.api.tk.ITkOfflineCompo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.offline.api.tk;

public class ITkOfflineCompo extends com.kwad.components.offline.api.IOfflineCompo {
    public ITkOfflineCompo() { }
    public void init(android.content.Context a0, com.kwad.components.offline.loader.InitParams a1, java.lang.Object a2) { }
}
