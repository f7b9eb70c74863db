// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.model.ABParams (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.model;

public class ABParams {
    public java.lang.String drawActionBarTimes;
    public int playableStyle;
    public int showVideoAtH5;
    public int videoBlackAreaClick;
    public int videoBlackAreaNewStyle;
    public ABParams() { }
    public void parseJson(org.json.JSONObject a0) { }
    public com.kwad.sdk.core.response.model.ABParams.ToJsonValue toJson() { return null; }
    public static class ToJsonValue {
        public ToJsonValue() { }
    }
}
