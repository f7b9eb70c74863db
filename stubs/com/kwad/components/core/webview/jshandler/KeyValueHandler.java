// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.KeyValueHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class KeyValueHandler {
    public KeyValueHandler() { }
    public static class KeyValuePair implements com.kwad.sdk.core.JsonModel {
        public java.lang.String key;
        public java.lang.String value;
        public KeyValuePair() { }
    }
}
