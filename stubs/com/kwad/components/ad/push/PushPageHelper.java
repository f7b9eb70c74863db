// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.push.PushPageHelper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.push;

public class PushPageHelper {
    public PushPageHelper() { }
    public static com.kwad.components.ad.push.PushPageHelper getInstance() { return null; }
    public void onPushAdDismiss() { }
    public void onPushAdShow() { }
}
