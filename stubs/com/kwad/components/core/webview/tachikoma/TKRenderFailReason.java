// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.TKRenderFailReason (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma;

public class TKRenderFailReason {
    public static java.lang.Object SWITCH_CLOSE;
    public static java.lang.Object TK_FILE_LOAD_ERROR;
    public TKRenderFailReason() { }
}
