// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.model.TkPlaybackState (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma.model;

public class TkPlaybackState implements com.kwad.sdk.core.JsonModel {
    public boolean muted;
    public boolean playing;
    public int resultCode;
    public TkPlaybackState() { }
}
