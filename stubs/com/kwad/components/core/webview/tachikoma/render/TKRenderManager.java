// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.render.TKRenderManager (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma.render;

public class TKRenderManager {
    public TKRenderManager() { }
    public static java.lang.Object getInstance() { return null; }
}
