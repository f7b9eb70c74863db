// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.model.TachikomaAction (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaAction implements com.kwad.sdk.core.JsonModel {
    public java.lang.String actionParams;
    public int actionType;
    public int actionValue;
    public java.lang.String url;
    public TachikomaAction() { }
}
