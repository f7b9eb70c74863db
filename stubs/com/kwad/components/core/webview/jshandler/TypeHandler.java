// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.TypeHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class TypeHandler {
    public TypeHandler() { }
    public static class TypeInfo implements com.kwad.sdk.core.JsonModel {
        public int type;
        public TypeInfo() { }
    }
}
