// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.model.TkIntModel (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma.model;

public class TkIntModel implements com.kwad.sdk.core.JsonModel {
    public int value;
    public TkIntModel() { }
}
