// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.request.AdRequestListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.request;

public class AdRequestListener {
    public AdRequestListener() { }
    public void onStartRequest() { }
    public void onStrategySelected() { }
}
