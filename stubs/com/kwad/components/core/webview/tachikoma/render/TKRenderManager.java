// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.render.TKRenderManager (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma.render;

public class TKRenderManager {
    public TKRenderManager() { }
    public static com.kwad.components.core.webview.tachikoma.render.TKRenderManager getInstance() { return null; }
    public void registerListener(com.kwad.components.core.webview.tachikoma.listener.TKWebViewListener a0) { }
    public void unregisterListener(com.kwad.components.core.webview.tachikoma.listener.TKWebViewListener a0) { }
}
