// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.base.callback.AdShowCallback (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.base.callback;

public class AdShowCallback {
    public AdShowCallback() { }
    public void onDismiss() { }
    public void onShow() { }
}
