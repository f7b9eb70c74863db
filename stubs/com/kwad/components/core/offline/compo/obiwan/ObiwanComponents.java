// Stand-in for the Kuaishou ad SDK internal type com.kwad.components.core.offline.compo.obiwan.ObiwanComponents (not in the tree): the key the Obiwan log component is registered under.
package com.kwad.components.core.offline.compo.obiwan;

public interface ObiwanComponents {
}
