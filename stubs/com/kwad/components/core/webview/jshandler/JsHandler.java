// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.JsHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class JsHandler {
    public JsHandler() { }
    public static class Action {
        public java.lang.String actionName;
        public Action() { }
    }
    public static class JsCall {
        public java.lang.String action;
        public JsCall() { }
    }
    public static class JsHandlerParams implements com.kwad.sdk.core.JsonModel {
        public java.lang.String firstParam;
        public java.lang.String secondParam;
        public java.lang.String thirdParam;
        public JsHandlerParams() { }
    }
    public static class Result implements com.kwad.sdk.core.JsonModel {
        public int errorCode;
        public boolean flag;
        public int subCode;
        public long value;
        public Result() { }
    }
}
