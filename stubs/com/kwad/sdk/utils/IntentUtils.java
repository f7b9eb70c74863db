// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.IntentUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class IntentUtils {
    public IntentUtils() { }
    public static boolean launchApp(android.content.Context a0, com.kwad.sdk.core.response.model.AdTemplate a1) { return false; }
    public static boolean launchMarket(android.content.Context a0, java.lang.String a1, com.kwad.sdk.core.response.model.AdTemplate a2) { return false; }
}
