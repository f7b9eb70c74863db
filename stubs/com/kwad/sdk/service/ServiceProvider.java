// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.service.ServiceProvider (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.service;

public class ServiceProvider {
    public ServiceProvider() { }
    public static com.kwad.sdk.service.api.AdBrowseService get(java.lang.Object a0) { return null; }
    public static android.content.Context getAppContext() { return null; }
    public static android.content.Context getContext() { return null; }
    public static void reportSdkCaughtException(java.lang.Object a0) { }
}
