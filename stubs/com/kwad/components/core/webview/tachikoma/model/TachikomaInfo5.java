// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.model.TachikomaInfo5 (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaInfo5 implements com.kwad.sdk.core.JsonModel {
    public int versionCode;
    public TachikomaInfo5() { }
}
