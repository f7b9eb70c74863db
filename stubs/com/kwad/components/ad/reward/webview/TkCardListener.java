// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.webview.TkCardListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.webview;

public class TkCardListener {
    public TkCardListener() { }
    public java.lang.Object onVideoSkipToEnd() { return null; }
}
