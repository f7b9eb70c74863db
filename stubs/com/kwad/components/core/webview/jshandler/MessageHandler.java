// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.MessageHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class MessageHandler {
    public MessageHandler() { }
    public static class JsHandlerMessage implements com.kwad.sdk.core.JsonModel {
        public java.lang.String message;
        public JsHandlerMessage() { }
    }
}
