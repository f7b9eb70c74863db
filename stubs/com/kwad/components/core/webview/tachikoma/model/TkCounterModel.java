// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.model.TkCounterModel (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma.model;

public class TkCounterModel implements com.kwad.sdk.core.JsonModel {
    public int count;
    public TkCounterModel() { }
}
