// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.model.TkWebViewState (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma.model;

public class TkWebViewState implements com.kwad.sdk.core.JsonModel {
    public boolean ready;
    public int type;
    public TkWebViewState() { }
}
