// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.request.ConfigRequester (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.request;

public class ConfigRequester {
    public ConfigRequester() { }
    public static void addCallback(com.kwad.components.core.request.ConfigRequester.Callback a0) { }
    public static class Callback {
        public Callback() { }
        public void onConfigFailed() { }
        public void onConfigLoaded(com.kwad.sdk.core.response.model.SdkConfigData a0) { }
    }
}
