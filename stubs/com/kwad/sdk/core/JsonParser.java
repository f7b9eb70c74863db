// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.JsonParser (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core;

public interface JsonParser {
    default org.json.JSONObject buildJson(com.kwad.sdk.core.JsonModel a0, org.json.JSONObject a1) { return null; }
    default void fillFromJson(com.kwad.sdk.core.JsonModel a0, org.json.JSONObject a1) { }
    default void fromJson(com.kwad.sdk.core.JsonModel a0, org.json.JSONObject a1) { }
    default void parse(com.kwad.sdk.core.JsonModel a0, org.json.JSONObject a1) { }
    default void parseFields(com.kwad.sdk.core.JsonModel a0, org.json.JSONObject a1) { }
    default void parseFromJson(com.kwad.sdk.core.JsonModel a0, org.json.JSONObject a1) { }
    default void parseJson(com.kwad.sdk.core.JsonModel a0, org.json.JSONObject a1) { }
    default void read(com.kwad.sdk.core.JsonModel a0, org.json.JSONObject a1) { }
    default void readFields(com.kwad.sdk.core.JsonModel a0, org.json.JSONObject a1) { }
    default void readFromJson(com.kwad.sdk.core.JsonModel a0, org.json.JSONObject a1) { }
    default void readJson(com.kwad.sdk.core.JsonModel a0, org.json.JSONObject a1) { }
    default org.json.JSONObject serialize(com.kwad.sdk.core.JsonModel a0, org.json.JSONObject a1) { return null; }
    default org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel a0, org.json.JSONObject a1) { return null; }
    default org.json.JSONObject write(com.kwad.sdk.core.JsonModel a0, org.json.JSONObject a1) { return null; }
    default org.json.JSONObject writeFields(com.kwad.sdk.core.JsonModel a0, org.json.JSONObject a1) { return null; }
    default org.json.JSONObject writeJson(com.kwad.sdk.core.JsonModel a0, org.json.JSONObject a1) { return null; }
    default org.json.JSONObject writeToJson(com.kwad.sdk.core.JsonModel a0, org.json.JSONObject a1) { return null; }
}
