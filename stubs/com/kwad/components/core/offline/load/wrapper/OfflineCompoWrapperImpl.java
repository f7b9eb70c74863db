// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.offline.load.wrapper.OfflineCompoWrapperImpl (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.offline.load.wrapper;

public class OfflineCompoWrapperImpl extends com.kwad.components.offline.api.core.api.IOfflineCompoWrapper {
    public OfflineCompoWrapperImpl() { }
    public OfflineCompoWrapperImpl(java.lang.String a0) { }
}
