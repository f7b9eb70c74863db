// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.helper.AdLiveHelper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.helper;

public class AdLiveHelper {
    public AdLiveHelper() { }
    public static java.lang.String getAltCardTemplateId(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public static java.lang.String getCardTemplateId(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public static com.kwad.sdk.core.response.helper.AdLiveHelper.GetCardTipsInfoValue getCardTipsInfo(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public static com.kwad.sdk.core.response.model.AdMatrixInfo.DownloadTexts getDownloadTexts(com.kwad.sdk.core.response.model.AdInfo a0) { return null; }
    public static java.lang.Object getLiveExtraParam(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public static java.lang.Object getLiveParam(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public static java.lang.CharSequence getLiveUrl(com.kwad.sdk.core.response.model.AdInfo a0) { return null; }
    public static com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate getMatrixTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public static com.kwad.sdk.core.response.model.AdMatrixInfo.MerchantLiveReservationInfo getMerchantLiveReservationInfo(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public static java.lang.String getPageTemplateId(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public static java.lang.String getShakeSubTitle(com.kwad.sdk.core.response.model.AdInfo a0) { return null; }
    public static float getShakeThreshold(com.kwad.sdk.core.response.model.AdInfo a0) { return 0; }
    public static java.lang.String getShakeTitle(com.kwad.sdk.core.response.model.AdInfo a0) { return null; }
    public static java.lang.Object getTemplateId(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public static java.lang.String getTkTemplateId(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public static boolean isAdLive(com.kwad.sdk.core.response.model.AdInfo a0) { return false; }
    public static boolean isFullscreenTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) { return false; }
    public static boolean isLiveAd(com.kwad.sdk.core.response.model.AdInfo a0) { return false; }
    public static boolean isLiveTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) { return false; }
    public static boolean isPlatformEnabled(com.kwad.sdk.core.response.model.AdInfo a0) { return false; }
    public static boolean isPortraitBarEnabled(com.kwad.sdk.core.response.model.AdInfo a0) { return false; }
    public static boolean isShakeClickable(com.kwad.sdk.core.response.model.AdInfo a0) { return false; }
    public static boolean isTkImage(com.kwad.sdk.core.response.model.AdInfo a0) { return false; }
    public static class GetCardTipsInfoValue {
        public java.lang.String title;
        public GetCardTipsInfoValue() { }
    }
}
