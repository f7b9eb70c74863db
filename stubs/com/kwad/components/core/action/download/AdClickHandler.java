// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.action.download.AdClickHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.action.download;

public class AdClickHandler {
    public AdClickHandler() { }
    public static void handleClick(java.lang.Object a0) { }
    public static class ClickCallback {
        public ClickCallback() { }
        public void onAdClicked() { }
    }
    public static class ConfirmAdData {
        public ConfirmAdData() { }
        public ConfirmAdData(android.content.Context a0) { }
        public com.kwad.components.core.action.download.AdClickHandler.ConfirmAdData setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
        public com.kwad.components.core.action.download.AdClickHandler.ConfirmAdData setApkDownloadHelper(com.kwad.components.core.action.download.ApkDownloadHelper a0) { return null; }
        public com.kwad.components.core.action.download.AdClickHandler.ConfirmAdData setClickArea(int a0) { return null; }
        public java.lang.Object setClickCallback(com.kwad.components.core.action.download.AdClickHandler.ClickCallback a0) { return null; }
        public com.kwad.components.core.action.download.AdClickHandler.ConfirmAdData setClickDirect(boolean a0) { return null; }
        public com.kwad.components.core.action.download.AdClickHandler.ConfirmAdData setClickType(int a0) { return null; }
        public com.kwad.components.core.action.download.AdClickHandler.ConfirmAdData setInteractionType(int a0) { return null; }
        public com.kwad.components.core.action.download.AdClickHandler.ConfirmAdData setPlayPosition(long a0) { return null; }
    }
}
