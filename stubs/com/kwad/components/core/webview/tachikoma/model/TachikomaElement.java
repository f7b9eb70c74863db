// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.model.TachikomaElement (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaElement implements com.kwad.sdk.core.JsonModel {
    public int height;
    public TachikomaElement() { }
}
