// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.offline.api.adWaynePlayer.IAdWaynePlayerOfflineCompo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.offline.api.adWaynePlayer;

public class IAdWaynePlayerOfflineCompo extends com.kwad.components.offline.api.IOfflineCompo {
    public IAdWaynePlayerOfflineCompo() { }
    public void init(android.content.Context a0, java.lang.Object a1, com.kwad.components.offline.api.InitCallBack a2) { }
}
