// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.ItemTypeHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class ItemTypeHandler {
    public ItemTypeHandler() { }
    public static class ItemTypeData implements com.kwad.sdk.core.JsonModel {
        public int count;
        public int type;
        public ItemTypeData() { }
    }
}
