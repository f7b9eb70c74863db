// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.helper.AdResultDataHelper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.helper;

public class AdResultDataHelper {
    public AdResultDataHelper() { }
    public static com.kwad.sdk.core.response.model.AdTemplate getFirstAdTemplate(com.kwad.sdk.core.response.model.AdResultData a0) { return null; }
}
