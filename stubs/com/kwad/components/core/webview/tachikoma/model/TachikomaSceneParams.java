// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.model.TachikomaSceneParams (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaSceneParams implements com.kwad.sdk.core.JsonModel {
    public int scene;
    public TachikomaSceneParams() { }
}
