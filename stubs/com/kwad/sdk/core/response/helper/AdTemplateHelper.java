// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.helper.AdTemplateHelper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.helper;

public class AdTemplateHelper {
    public AdTemplateHelper() { }
    public static long getAdId(com.kwad.sdk.core.response.model.AdTemplate a0) { return 0; }
    public static com.kwad.sdk.core.response.model.AdInfo getAdInfo(java.lang.Object a0) { return null; }
    public static java.lang.String getAdUrl(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public static int getEcpm(com.kwad.sdk.core.response.model.AdTemplate a0) { return 0; }
    public static java.lang.Object getPlayMode(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public static long getPosId(com.kwad.sdk.core.response.model.AdTemplate a0) { return 0; }
    public static boolean hasAdInfo(com.kwad.sdk.core.response.model.AdTemplate a0) { return false; }
    public static boolean isDirectDownloadTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) { return false; }
    public static boolean isInTemplateList(java.lang.Object a0, long a1, int a2) { return false; }
    public static boolean matchesLive(com.kwad.sdk.core.response.model.AdTemplate a0, boolean a1) { return false; }
    public static boolean meetsRewardTime(com.kwad.sdk.core.response.model.AdTemplate a0, java.lang.Object a1) { return false; }
    public static boolean useProductInfo(com.kwad.sdk.core.response.model.AdTemplate a0) { return false; }
}
