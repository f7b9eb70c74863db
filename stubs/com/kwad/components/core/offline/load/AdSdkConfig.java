// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.offline.load.AdSdkConfig (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.offline.load;

public class AdSdkConfig {
    public AdSdkConfig() { }
}
