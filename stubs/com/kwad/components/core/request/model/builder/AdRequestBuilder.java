// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.request.model.builder.AdRequestBuilder (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.request.model.builder;

public class AdRequestBuilder {
    public AdRequestBuilder() { }
    public java.lang.Object build() { return null; }
    public com.kwad.components.core.request.model.builder.AdRequestBuilder setEncryptEnabled(boolean a0) { return null; }
    public com.kwad.components.core.request.model.builder.AdRequestBuilder setImpInfo(com.kwad.components.core.request.model.ImpInfo a0) { return null; }
    public com.kwad.components.core.request.model.builder.AdRequestBuilder setListener(com.kwad.components.core.request.RequestListener a0) { return null; }
}
