// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.offline.obiwan.ObiwanInitConfig (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.offline.obiwan;

public class ObiwanInitConfig {
    public ObiwanInitConfig() { }
}
