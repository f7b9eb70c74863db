// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.helper.AdTemplateChecker (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.helper;

public class AdTemplateChecker {
    public AdTemplateChecker() { }
    public static boolean isCardEnabled(com.kwad.sdk.core.response.model.AdTemplate a0) { return false; }
}
