// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.ad.confirm.ConfirmAdManager (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.ad.confirm;

public class ConfirmAdManager {
    public ConfirmAdManager() { }
    public static void register(java.lang.Object a0) { }
    public static void show(java.lang.Object a0) { }
    public static void unregister(java.lang.Object a0) { }
    public static class ConfirmAdData {
        public ConfirmAdData() { }
        public ConfirmAdData(java.lang.Object a0) { }
        public com.kwad.components.core.ad.confirm.ConfirmAdManager.ConfirmAdData setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
        public java.lang.Object setAutoShow(boolean a0) { return null; }
        public com.kwad.components.core.ad.confirm.ConfirmAdManager.ConfirmAdData setCancelable(boolean a0) { return null; }
        public com.kwad.components.core.ad.confirm.ConfirmAdManager.ConfirmAdData setShowCloseButton(boolean a0) { return null; }
        public com.kwad.components.core.ad.confirm.ConfirmAdManager.ConfirmAdData setType(int a0) { return null; }
    }
}
