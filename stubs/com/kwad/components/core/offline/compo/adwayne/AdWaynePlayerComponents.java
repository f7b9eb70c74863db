// Stand-in for the Kuaishou ad SDK internal type com.kwad.components.core.offline.compo.adwayne.AdWaynePlayerComponents (not in the tree): the key the AdWayne player component is registered under.
package com.kwad.components.core.offline.compo.adwayne;

public interface AdWaynePlayerComponents {
}
