// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.offline.api.IOfflineCompo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.offline.api;

public class IOfflineCompo<T0> {
    public IOfflineCompo() { }
}
