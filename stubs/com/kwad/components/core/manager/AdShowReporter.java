// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.manager.AdShowReporter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.manager;

public class AdShowReporter {
    public AdShowReporter() { }
    public static com.kwad.components.core.manager.AdShowReporter getInstance() { return null; }
    public void reportShow(com.kwad.sdk.core.response.model.AdTemplate a0, java.lang.Object a1, java.lang.Object a2) { }
}
