// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.model.TachikomaInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaInfo implements com.kwad.sdk.core.JsonModel {
    public int state;
    public int type;
    public TachikomaInfo() { }
}
