// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.BackPressCallback (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class BackPressCallback {
    public BackPressCallback() { }
    public void onBackPressed() { }
}
