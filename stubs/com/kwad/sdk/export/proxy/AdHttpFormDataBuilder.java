// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.export.proxy.AdHttpFormDataBuilder (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.export.proxy;

public class AdHttpFormDataBuilder {
    public AdHttpFormDataBuilder() { }
    public void addFormDataPart(java.lang.String a0, java.lang.String a1) { }
    public void addFormDataPart(java.lang.String a0, java.lang.String a1, java.lang.String a2, byte[] a3) { }
}
