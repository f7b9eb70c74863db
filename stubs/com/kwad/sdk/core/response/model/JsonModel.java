// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.model.JsonModel (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.model;

public class JsonModel {
    public java.lang.String content;
    public java.util.ArrayList entryList;
    public int firstCount;
    public java.util.ArrayList firstStringList;
    public java.util.ArrayList fourthStringList;
    public double rate;
    public int secondCount;
    public java.util.ArrayList secondStringList;
    public java.util.ArrayList thirdStringList;
    public java.lang.String title;
    public JsonModel() { }
    public void afterParseJson(org.json.JSONObject a0) { }
    public void parseJson(org.json.JSONObject a0) { }
}
