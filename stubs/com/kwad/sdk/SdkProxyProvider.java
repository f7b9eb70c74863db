// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.SdkProxyProvider (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk;

public class SdkProxyProvider {
    public SdkProxyProvider() { }
    public static com.kwad.sdk.export.proxy.AdHttpProxy getHttpProxy() { return null; }
}
