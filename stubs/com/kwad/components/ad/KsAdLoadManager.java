// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.KsAdLoadManager (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad;

public class KsAdLoadManager {
    public KsAdLoadManager() { }
    public static java.lang.Object getInstance() { return null; }
}
