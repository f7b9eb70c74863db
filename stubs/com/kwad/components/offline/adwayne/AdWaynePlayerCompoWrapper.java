// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.offline.adwayne.AdWaynePlayerCompoWrapper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.offline.adwayne;

public class AdWaynePlayerCompoWrapper {
    public AdWaynePlayerCompoWrapper() { }
    public AdWaynePlayerCompoWrapper(com.kwad.components.offline.api.adWaynePlayer.IAdWaynePlayerOfflineCompo a0) { }
}
