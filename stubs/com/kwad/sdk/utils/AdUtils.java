// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.AdUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class AdUtils {
    public AdUtils() { }
    public static java.lang.String processUrl(android.content.Context a0, java.lang.String a1, boolean a2) { return null; }
    public static class AdSourceConfig {
        public AdSourceConfig() { }
    }
}
