// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.monitor.HookConfig (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.monitor;

public class HookConfig implements com.kwad.sdk.core.JsonModel {
    public long byteCount;
    public long funcSwitch;
    public java.util.ArrayList hookItems;
    public java.util.List<com.kwad.sdk.monitor.HookConfig.HookItem> items;
    public java.util.ArrayList keyValues;
    public java.util.ArrayList keys;
    public java.util.List<com.kwad.sdk.m.reflect.MatrixConfig> matrixConfigs;
    public double sampleRate;
    public HookConfig() { }
    public static class HookItem {
        public java.lang.String fieldName;
        public java.lang.String targetClassName;
        public HookItem() { }
        public void parseJson(org.json.JSONObject a0) { }
    }
}
