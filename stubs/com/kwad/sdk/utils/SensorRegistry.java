// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.SensorRegistry (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class SensorRegistry {
    public SensorRegistry() { }
    public static java.lang.Object getInstance() { return null; }
    public static class RegisterCallback {
        public RegisterCallback() { }
        public void onFailed() { }
    }
}
