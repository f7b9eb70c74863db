// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.playable.PlayablePresenter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.playable;

public class PlayablePresenter {
    public PlayablePresenter() { }
    public void addPageLoadListener(com.kwad.sdk.core.webview.KsAdWebView.PageLoadListener a0) { }
    public void addResultListener(com.kwad.components.core.webview.jshandler.PageStatusJsHandler.ResultListener a0) { }
    public void bind(java.lang.Object a0, java.lang.Object a1, java.lang.Object a2) { }
    public boolean canShowPlayable() { return false; }
    public long getLoadTime() { return 0; }
    public void hidePlayable() { }
    public void prepare() { }
    public void showPlayable(com.kwad.components.core.playable.PlayableSource a0) { }
    public void unbind() { }
}
