// Stand-in for com.bytedance.adsdk.ugeno.resource.JsonParser, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.resource;

public class JsonParser {
    public JsonParser() {}
    public static void merge(java.lang.Object a0, java.lang.Object a1) {}
}
