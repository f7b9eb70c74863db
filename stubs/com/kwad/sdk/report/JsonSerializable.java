// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.report.JsonSerializable (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.report;

public interface JsonSerializable {
    default org.json.JSONObject toJson() { return null; }
}
