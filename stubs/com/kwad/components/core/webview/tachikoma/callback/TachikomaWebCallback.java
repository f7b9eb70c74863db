// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.callback.TachikomaWebCallback (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma.callback;

public class TachikomaWebCallback {
    public TachikomaWebCallback() { }
}
