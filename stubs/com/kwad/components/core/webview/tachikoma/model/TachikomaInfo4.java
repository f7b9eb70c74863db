// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.model.TachikomaInfo4 (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaInfo4 implements com.kwad.sdk.core.JsonModel {
    public int status;
    public TachikomaInfo4() { }
}
