// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.request.TemplateWrapper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.request;

public class TemplateWrapper {
    public TemplateWrapper() { }
    public com.kwad.sdk.core.response.model.AdTemplate getAdTemplate() { return null; }
}
