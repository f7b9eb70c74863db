// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.WebCardRegisterLiveShopListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class WebCardRegisterLiveShopListener {
    public WebCardRegisterLiveShopListener() { }
    public static class AdLiveItemShopInfo implements com.kwad.sdk.core.JsonModel {
        public java.lang.String price;
        public int status;
        public java.lang.String title;
        public java.lang.String url;
        public AdLiveItemShopInfo() { }
    }
}
