// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.request.AdItem (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.request;

public class AdItem {
    public AdItem() { }
    public static java.util.List<com.kwad.sdk.core.response.model.AdTemplate> toAdTemplates(java.util.List a0) { return null; }
}
