// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class WebCardRegisterLiveMessageListener {
    public WebCardRegisterLiveMessageListener() { }
    public static class AdLiveMessageInfoList {
        public java.util.ArrayList adLiveMessageInfos;
        public AdLiveMessageInfoList() { }
        public static class AdLiveMessageItemInfo {
            public java.lang.String content;
            public java.lang.String userName;
            public AdLiveMessageItemInfo() { }
            public void parseJson(org.json.JSONObject a0) { }
        }
    }
}
