// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class WebCardRegisterLiveMessageListener {
    public WebCardRegisterLiveMessageListener() { }
    public static class AdLiveMessageInfoList implements com.kwad.sdk.core.JsonModel {
        public java.util.ArrayList adLiveMessageInfos;
        public AdLiveMessageInfoList() { }
        public static class AdLiveMessageItemInfo implements com.kwad.sdk.core.JsonModel {
            public java.lang.String content;
            public java.lang.String userName;
            public AdLiveMessageItemInfo() { }
        }
    }
}
