// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.SensorRegistry (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class SensorRegistry {
    public SensorRegistry() { }
    public static com.kwad.sdk.utils.SensorRegistry getInstance() { return null; }
    public void register(int a0, int a1, java.lang.Object a2, com.kwad.sdk.utils.SensorRegistry.RegisterCallback a3) { }
    public void unregister(java.lang.Object a0) { }
    public static class RegisterCallback {
        public RegisterCallback() { }
        public void onFailed() { }
    }
}
