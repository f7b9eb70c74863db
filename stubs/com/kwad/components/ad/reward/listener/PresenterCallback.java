// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.listener.PresenterCallback (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.listener;

public class PresenterCallback {
    public PresenterCallback() { }
}
