// Stand-in for com.bytedance.adsdk.ugeno.resource.JsonUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.resource;

public class JsonUtils {
    public JsonUtils() {}
    public static org.json.JSONObject parseObject(java.lang.String a0, org.json.JSONObject a1) { return null; }
}
