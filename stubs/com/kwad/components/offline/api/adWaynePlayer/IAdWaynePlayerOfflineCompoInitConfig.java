// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.offline.api.adWaynePlayer.IAdWaynePlayerOfflineCompoInitConfig (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.offline.api.adWaynePlayer;

public interface IAdWaynePlayerOfflineCompoInitConfig {
    default com.kwad.components.offline.api.core.soloader.ISoLoader soLoader() { return null; }
    default com.kwad.components.offline.api.core.api.IOfflineCompoWrapper wrapper() { return null; }
}
