// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.helper.AdStyleHelper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.helper;

public class AdStyleHelper {
    public AdStyleHelper() { }
    public static boolean allowsSecondaryClick(com.kwad.sdk.core.response.model.AdTemplate a0) { return false; }
    public static java.util.List<java.lang.String> getAppTags(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public static boolean isSlideClickable(com.kwad.sdk.core.response.model.AdTemplate a0) { return false; }
    public static boolean isVerticalVideo(com.kwad.sdk.core.response.model.AdTemplate a0) { return false; }
}
