// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.model.TachikomaConfig (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaConfig implements com.kwad.sdk.core.JsonModel {
    public int state;
    public int value;
    public TachikomaConfig() { }
}
