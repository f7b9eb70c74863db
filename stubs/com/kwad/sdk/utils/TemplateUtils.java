// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.TemplateUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class TemplateUtils {
    public TemplateUtils() { }
    public static long getClickTime(com.kwad.sdk.core.response.model.AdTemplate a0) { return 0; }
}
