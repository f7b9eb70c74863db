// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.TachikomaRenderer (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma;

public class TachikomaRenderer {
    public TachikomaRenderer() { }
    public TachikomaRenderer(long a0, java.lang.Object a1) { }
    public void release() { }
    public void render(java.lang.Object a0, com.kwad.sdk.core.response.model.AdResultData a1, java.lang.Object a2) { }
}
