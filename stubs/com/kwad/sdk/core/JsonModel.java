// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.JsonModel (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core;

public interface JsonModel {
    default void afterToJson(org.json.JSONObject a0) { }
    default java.lang.String getTaskKey() { return null; }
    default java.lang.String getTaskTitle() { return null; }
    default boolean isCompleted() { return false; }
    default void parseJson(org.json.JSONObject a0) { }
    default org.json.JSONObject toJson() { return null; }
}
