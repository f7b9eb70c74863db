// Stand-in for the Kuaishou ad SDK's generated invoker of the @InvokeBy(methodId = "initOC") methods (not in the tree): only named by those annotations.
package com.kwad.components.core.offline.load;

public final class OfflineCompoInitializer {
    private OfflineCompoInitializer() { }
}
