// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.app.ParsedData (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler.app;

public class ParsedData implements com.kwad.sdk.core.JsonModel {
    public java.lang.String data;
    public ParsedData() { }
}
