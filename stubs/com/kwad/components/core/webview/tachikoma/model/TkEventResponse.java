// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.model.TkEventResponse (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma.model;

public class TkEventResponse implements com.kwad.sdk.core.JsonModel {
    public boolean enabled;
    public boolean muted;
    public TkEventResponse() { }
}
