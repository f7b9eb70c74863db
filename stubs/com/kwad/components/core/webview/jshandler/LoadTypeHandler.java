// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.LoadTypeHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class LoadTypeHandler {
    public LoadTypeHandler() { }
    public static class LoadTypeModel implements com.kwad.sdk.core.JsonModel {
        public int loadType;
        public LoadTypeModel() { }
    }
}
