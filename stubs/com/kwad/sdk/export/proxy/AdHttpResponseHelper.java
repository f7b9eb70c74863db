// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.export.proxy.AdHttpResponseHelper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.export.proxy;

public class AdHttpResponseHelper {
    public AdHttpResponseHelper() { }
    public static void notifyResponseEnd(com.kwad.sdk.export.proxy.AdHttpResponseListener a0) throws java.io.IOException { }
    public static boolean notifyResponseProgress(com.kwad.sdk.export.proxy.AdHttpResponseListener a0, long a1, long a2) throws java.io.IOException { return false; }
    public static void notifyResponseStart(com.kwad.sdk.export.proxy.AdHttpResponseListener a0) throws java.io.IOException { }
}
