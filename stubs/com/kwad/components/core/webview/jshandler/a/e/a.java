// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.a.e.a (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler.a.e;

public class a extends com.kwad.sdk.core.b_2 {
    public java.lang.String acc;
    public a() { }
}
