// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.model.TemplateConfig (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.model;

public class TemplateConfig {
    public java.lang.String h5Checksum;
    public java.lang.String h5Url;
    public java.lang.String h5Version;
    public TemplateConfig() { }
    public void parseJson(org.json.JSONObject a0) { }
}
