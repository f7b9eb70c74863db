// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.listener.StateChangeListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma.listener;

public class StateChangeListener {
    public StateChangeListener() { }
    public void onStateChanged() { }
}
