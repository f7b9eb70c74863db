// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.model.TachikomaPageParams (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaPageParams implements com.kwad.sdk.core.JsonModel {
    public boolean showBack;
    public java.lang.String title;
    public java.lang.String url;
    public TachikomaPageParams() { }
}
