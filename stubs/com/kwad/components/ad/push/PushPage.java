// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.push.PushPage (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.push;

public class PushPage {
    public PushPage() { }
    public PushPage(android.content.Context a0, com.kwad.sdk.core.response.model.AdTemplate a1) { }
    public boolean isReady() { return false; }
    public void show(com.kwad.components.ad.base.callback.AdShowCallback a0) { }
}
