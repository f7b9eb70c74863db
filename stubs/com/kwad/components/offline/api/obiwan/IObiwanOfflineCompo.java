// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.offline.api.obiwan.IObiwanOfflineCompo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.offline.api.obiwan;

public class IObiwanOfflineCompo extends com.kwad.components.offline.api.IOfflineCompo {
    public IObiwanOfflineCompo() { }
    public void init(android.content.Context a0, com.kwad.components.offline.obiwan.ObiwanInitConfig a1, com.kwad.components.offline.api.InitCallBack a2) { }
}
