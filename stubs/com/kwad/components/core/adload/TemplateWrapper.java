// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.adload.TemplateWrapper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.adload;

public class TemplateWrapper {
    public TemplateWrapper() { }
    public TemplateWrapper(com.kwad.sdk.core.response.model.AdTemplate a0, int a1) { }
    public com.kwad.sdk.core.response.model.AdTemplate getAdTemplate() { return null; }
}
