// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.export.proxy.AdHttpBodyBuilder (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.export.proxy;

public class AdHttpBodyBuilder {
    public AdHttpBodyBuilder() { }
    public void buildFormData(com.kwad.sdk.export.proxy.AdHttpFormDataBuilder a0) { }
}
