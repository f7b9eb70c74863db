// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.model.AdResultData (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.model;

public class AdResultData extends com.kwad.sdk.core.response.model.BaseResultData {
    public java.lang.String errorMsg;
    public int result;
    public java.lang.String testErrorMsg;
    public AdResultData() { }
    public AdResultData(com.kwad.sdk.core.response.model.AdResultData a0, com.kwad.sdk.internal.api.SceneImpl a1, java.util.List a2) { }
    public static com.kwad.sdk.core.response.model.AdResultData createFromResponseJson(java.lang.String a0, com.kwad.sdk.internal.api.SceneImpl a1) throws org.json.JSONException { return null; }
    public java.util.List<com.kwad.sdk.core.response.model.AdTemplate> getAdTemplateList() { return null; }
    public com.kwad.sdk.internal.api.SceneImpl getDefaultAdScene() { return null; }
    public long getPosId() { return 0; }
    public java.util.List<com.kwad.sdk.core.response.model.AdTemplate> getProceedTemplateList() { return null; }
    public java.lang.String getResponseJson() { return null; }
    public boolean isAdResultDataEmpty() { return false; }
    public void parseJson(org.json.JSONObject a0) throws org.json.JSONException { }
    public void setAdSource(java.lang.String a0) { }
    public void setAdTemplateList(java.util.List a0) { }
    public com.kwad.sdk.core.response.model.AdGlobalConfigInfo adGlobalConfigInfo;
}
