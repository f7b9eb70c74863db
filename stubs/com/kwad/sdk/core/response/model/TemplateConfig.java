// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.model.TemplateConfig (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.model;

public class TemplateConfig implements com.kwad.sdk.core.JsonModel {
    public java.lang.String h5Checksum;
    public java.lang.String h5Url;
    public java.lang.String h5Version;
    public TemplateConfig() { }
}
