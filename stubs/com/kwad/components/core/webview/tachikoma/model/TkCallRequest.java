// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.model.TkCallRequest (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma.model;

public class TkCallRequest implements com.kwad.sdk.core.JsonModel {
    public java.lang.String templateId;
    public TkCallRequest() { }
}
