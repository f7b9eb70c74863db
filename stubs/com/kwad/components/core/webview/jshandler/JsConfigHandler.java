// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.JsConfigHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class JsConfigHandler {
    public JsConfigHandler() { }
    public static class JsHandlerConfigModel implements com.kwad.sdk.core.JsonModel {
        public int configId;
        public java.lang.String configText;
        public int configType;
        public int configValue;
        public JsHandlerConfigModel() { }
    }
    public static class JsHandlerStringModel implements com.kwad.sdk.core.JsonModel {
        public java.lang.String text;
        public JsHandlerStringModel() { }
    }
}
