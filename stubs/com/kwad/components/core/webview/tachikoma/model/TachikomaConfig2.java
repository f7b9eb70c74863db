// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.model.TachikomaConfig2 (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaConfig2 implements com.kwad.sdk.core.JsonModel {
    public boolean enabled;
    public int type;
    public TachikomaConfig2() { }
}
