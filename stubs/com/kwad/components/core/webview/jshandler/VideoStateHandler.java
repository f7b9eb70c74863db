// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.VideoStateHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class VideoStateHandler {
    public VideoStateHandler() { }
    public void onPlayEnd(com.kwad.components.core.webview.tachikoma.model.TkResponseModel a0) { }
    public void onPlayError(com.kwad.components.core.webview.tachikoma.model.TkResponseModel a0) { }
    public void onPlayProgress(com.kwad.components.core.webview.tachikoma.model.TkResponseModel a0) { }
    public void onPlayStart(com.kwad.components.core.webview.tachikoma.model.TkResponseModel a0) { }
}
