// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.adclick.handler.AdClickHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.adclick.handler;

public class AdClickHandler {
    public AdClickHandler() { }
    public static void handle(com.kwad.components.core.adclick.handler.AdClickHandler.ConfirmAdData a0) { }
    public static class AdClickListener {
        public AdClickListener() { }
        public void onAdClicked() { }
    }
    public static class ConfirmAdData {
        public ConfirmAdData() { }
        public ConfirmAdData(android.content.Context a0) { }
        public com.kwad.components.core.adclick.handler.AdClickHandler.ConfirmAdData setAdClickListener(com.kwad.components.core.adclick.handler.AdClickHandler.AdClickListener a0) { return null; }
        public com.kwad.components.core.adclick.handler.AdClickHandler.ConfirmAdData setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
        public com.kwad.components.core.adclick.handler.AdClickHandler.ConfirmAdData setApkDownloadHelper(java.lang.Object a0) { return null; }
        public com.kwad.components.core.adclick.handler.AdClickHandler.ConfirmAdData setConfirmEnabled(boolean a0) { return null; }
        public com.kwad.components.core.adclick.handler.AdClickHandler.ConfirmAdData setSourceType(int a0) { return null; }
    }
}
