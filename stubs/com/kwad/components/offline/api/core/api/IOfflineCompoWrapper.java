// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.offline.api.core.api.IOfflineCompoWrapper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.offline.api.core.api;

public class IOfflineCompoWrapper {
    public IOfflineCompoWrapper() { }
}
