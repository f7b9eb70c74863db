// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.helper.AdInteractionHelper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.helper;

public class AdInteractionHelper {
    public AdInteractionHelper() { }
    public static java.lang.String getComboActionText(com.kwad.sdk.core.response.model.AdInfo a0) { return null; }
    public static float getShakeThreshold(com.kwad.sdk.core.response.model.AdTemplate a0) { return 0; }
    public static boolean isShakeViewClickable(com.kwad.sdk.core.response.model.AdInfo a0) { return false; }
}
