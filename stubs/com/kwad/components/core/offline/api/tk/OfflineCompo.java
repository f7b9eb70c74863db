// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.offline.api.tk.OfflineCompo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.offline.api.tk;

public class OfflineCompo {
    public OfflineCompo() { }
}
