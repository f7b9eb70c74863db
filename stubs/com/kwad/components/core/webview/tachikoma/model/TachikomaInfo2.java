// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.model.TachikomaInfo2 (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaInfo2 implements com.kwad.sdk.core.JsonModel {
    public java.lang.String data;
    public int status;
    public int type;
    public TachikomaInfo2() { }
}
