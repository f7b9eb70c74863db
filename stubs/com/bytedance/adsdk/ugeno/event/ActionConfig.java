// Stand-in for com.bytedance.adsdk.ugeno.event.ActionConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.event;

public class ActionConfig {
    public ActionConfig() {}
    public static com.bytedance.adsdk.ugeno.event.ActionConfig parse(org.json.JSONObject a0, org.json.JSONObject a1) { return null; }
    public com.bytedance.adsdk.ugeno.event.ActionConfig.ConfigItem getItem() { return null; }
    public java.lang.Object getParams() { return null; }
    public static class ConfigItem {
        public ConfigItem() {}
        public java.util.Map<java.lang.String, java.lang.String> getAttributes() { return null; }
        public java.lang.Object getExtra() { return null; }
        public java.lang.String getKey() { return null; }
        public java.lang.String getLabel() { return null; }
        public java.lang.String getStyle() { return null; }
        public java.lang.String getValue() { return null; }
    }
}
