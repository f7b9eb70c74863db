// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.install.TemplateSource (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.install;

public class TemplateSource {
    public TemplateSource() { }
    public void dismiss() { }
    public static com.kwad.sdk.install.TemplateSource getInstance() { return null; }
    public com.kwad.sdk.core.response.model.AdTemplate getTemplate() { return null; }
}
