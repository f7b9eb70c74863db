// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.BaseValueHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class BaseValueHandler {
    public BaseValueHandler() { }
    public java.lang.String extractValue(java.lang.String a0) { return null; }
    public java.lang.String getKey() { return null; }
}
