// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.DataHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class DataHandler {
    public DataHandler() { }
    public static class DataParams implements com.kwad.sdk.core.JsonModel {
        public java.lang.String data;
        public DataParams() { }
    }
}
