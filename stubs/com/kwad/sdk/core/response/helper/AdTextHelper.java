// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.helper.AdTextHelper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.helper;

public class AdTextHelper {
    public AdTextHelper() { }
    public static java.lang.String getCallText(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
}
