// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.JsonUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class JsonUtils {
    public JsonUtils() { }
    public static void append(org.json.JSONArray a0, org.json.JSONObject a1) { }
    public static com.kwad.sdk.core.adlog.report.AdLogConfig fromJson(java.lang.Object a0, com.kwad.sdk.core.ConfigFactory a1) { return null; }
    public static <T> T parseJson(java.lang.String a0, com.kwad.sdk.core.ConfigFactory<T> a1) { return null; }
    public static void put(org.json.JSONObject a0, java.lang.String a1, java.lang.Object a2) { }
    public static void putJsonModel(org.json.JSONObject a0, java.lang.String a1, java.lang.Object a2) { }
    public static void putModel(org.json.JSONObject a0, java.lang.String a1, java.lang.Object a2) { }
    public static void putValue(org.json.JSONObject a0, java.lang.String a1, java.lang.Object a2) { }
}
