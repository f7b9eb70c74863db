// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.model.TachikomaShowInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaShowInfo implements com.kwad.sdk.core.JsonModel {
    public boolean shouldShow;
    public int showTime;
    public long timestamp;
    public boolean visible;
    public TachikomaShowInfo() { }
}
