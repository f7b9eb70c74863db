// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.api.KsLoadManager (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.api;

public class KsLoadManager {
    public KsLoadManager() { }
    public static class NativeAdListener {
        public NativeAdListener() { }
        public void onError(java.lang.Object a0, java.lang.Object a1) { }
        public void onNativeAdLoad(java.util.List a0) { }
    }
}
