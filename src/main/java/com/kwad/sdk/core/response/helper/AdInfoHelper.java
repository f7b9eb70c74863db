/*
 * Static helpers that read an ad's server configuration from an AdInfo, or from an AdTemplate
 * through AdTemplateHelper, and turn raw fields into booleans, millisecond durations, URLs, lists
 * and display labels with fallbacks. Material lookups go through getMaterialType, which maps the
 * raw materialType codes 1, 2, 5 and 8 to 1, 2, 3 and 8, and every other code to 0. They also scan
 * materialFeatureList by featureType, where 1 is the primary feature, 2 the secondary image
 * feature and 3 a further fallback. Many getters dereference nested sub-objects with no null
 * check, so they need a fully populated AdInfo; others guard null and return 0, false, null or a
 * default. A few methods also consult ServiceProvider for ContextService or AdBrowseService, and
 * shouldPushAd reads the last push time through ConfigFileUtils.
 */
package com.kwad.sdk.core.response.helper;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.api.model.KSAdInfoData;
import com.kwad.sdk.core.logging.Logger2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.ImageInfo;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.components.AdBrowseService;
import com.kwad.sdk.service.components.ContextService;
import com.kwad.sdk.utils.AdUtils;
import com.kwad.sdk.utils.CollectionUtils;
import com.kwad.sdk.utils.ConfigFileUtils;
import com.kwad.sdk.utils.OrientationUtils;
import com.kwad.sdk.utils.StringUtils;
import com.stringguard.runtime.text.StringDecoder;

import textshield.runtime.builders.core.DecodedAppender;
import textshield.runtime.cipher.core.StringCipher;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The class declares no fields, so each result depends only on the AdInfo or AdTemplate passed in
 * and on the services or config files a method consults; calls need no particular order.
 */
public final class AdInfoHelper {

    /**
     * Compares the raw webUriSourceType with 2. getWebUriSourceType further down returns the same
     * field unchanged. adConversionInfo must be non-null here.
     */
    public static boolean isWebUriSourceType2(@NonNull AdInfo adInfo) {
        return adInfo.adConversionInfo.webUriSourceType == 2;
    }

    public static String getDownloadFilePath(AdInfo adInfo) {
        return adInfo.downloadFilePath;
    }

    /**
     * Width of the first type-1 feature that has a material URL, or of a freshly constructed
     * MaterialFeature when there is none. buildImageInfo uses it as the fallback size when the
     * video dimensions are unusable.
     */
    private static int getMaterialWidth(@NonNull AdInfo adInfo) {
        return getPrimaryMaterialFeature(adInfo).width;
    }

    private static int getMaterialHeight(@NonNull AdInfo adInfo) {
        return getPrimaryMaterialFeature(adInfo).height;
    }

    public static long getCreativeId(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.creativeId;
    }

    /**
     * Taken from the primary feature whatever the material type. buildKSAdInfoData reports it as
     * the video URL, and getFirstImageUrl uses it for video material.
     */
    public static String getMaterialUrl(@NonNull AdInfo adInfo) {
        return getPrimaryMaterialFeature(adInfo).materialUrl;
    }

    /**
     * Uses less-than-or-equal, so a square video such as 720x720 counts as not wide, and so does a
     * feature whose video sizes are both zero.
     */
    public static boolean isVideoNotWide(@NonNull AdInfo adInfo) {
        AdInfo.AdMaterialInfo.MaterialFeature feature = getPrimaryMaterialFeature(adInfo);
        return feature.videoWidth <= feature.videoHeight;
    }

    public static long getPhotoId(@NonNull AdInfo adInfo) {
        return getPrimaryMaterialFeature(adInfo).photoId;
    }

    public static int getVideoWidth(@NonNull AdInfo adInfo) {
        return getPrimaryMaterialFeature(adInfo).videoWidth;
    }

    public static int getVideoHeight(@NonNull AdInfo adInfo) {
        return getPrimaryMaterialFeature(adInfo).videoHeight;
    }

    /**
     * Material type 2 reads the duration from the first type-2 feature with a URL. Every other
     * mapped type, including 3 (raw code 5), reads it from the primary feature. Both lookups fall
     * back to a new MaterialFeature, so a missing feature yields that object's default duration
     * rather than an exception.
     */
    public static int getVideoDurationSeconds(@NonNull AdInfo adInfo) {
        if (getMaterialType(adInfo) == 2) {
            return getSecondaryMaterialFeature(adInfo).videoDuration;
        }
        return getPrimaryMaterialFeature(adInfo).videoDuration;
    }

    public static long getVideoDurationMillis(@NonNull AdInfo adInfo) {
        // The 1000L literal makes this a long multiplication, so large second counts do not wrap
        // as int; for example, 15 seconds gives 15000.
        return getVideoDurationSeconds(adInfo) * 1000L;
    }

    /**
     * Returns element 0 whenever CollectionUtils reports the list as non-empty, so a null first
     * element is returned as it is. getFirstFeatureOrDefault also replaces that null case with a
     * new feature.
     */
    public static AdInfo.AdMaterialInfo.MaterialFeature getFirstMaterialFeature(@NonNull AdInfo adInfo) {
        List<AdInfo.AdMaterialInfo.MaterialFeature> materialFeatures = adInfo.adMaterialInfo.materialFeatureList;
        return CollectionUtils.isNotEmpty(materialFeatures) ? materialFeatures.get(0) : new AdInfo.AdMaterialInfo.MaterialFeature();
    }

    /**
     * The cases fall through in a fixed order of preference. Types 2 and 3 try type-2 features,
     * then type-1, then type-3. Type 1 starts at type-1, and type 8 looks only at type-3. Each
     * stage takes the first feature whose firstFrame is non-empty. Any other mapped type gives an
     * empty string.
     */
    public static String getVideoFirstFrame(@NonNull AdInfo adInfo) {
        int materialType = getMaterialType(adInfo);
        switch (materialType) {
            case 2:
            case 3:
                for (AdInfo.AdMaterialInfo.MaterialFeature feature : adInfo.adMaterialInfo.materialFeatureList) {
                    if (feature.featureType == 2 && !TextUtils.isEmpty(feature.firstFrame)) {
                        return feature.firstFrame;
                    }
                }
                // fall-through
            case 1:
                // Reached at once for video material, or after no type-2 feature of an image ad
                // had a usable first frame.
                for (AdInfo.AdMaterialInfo.MaterialFeature feature : adInfo.adMaterialInfo.materialFeatureList) {
                    if (feature.featureType == 1 && !TextUtils.isEmpty(feature.firstFrame)) {
                        return feature.firstFrame;
                    }
                }
                // fall-through
            case 8:
                // The last stage for all three chains, and the only one for type 8; it looks at
                // type-3 features.
                for (AdInfo.AdMaterialInfo.MaterialFeature feature : adInfo.adMaterialInfo.materialFeatureList) {
                    if (feature.featureType == 3 && !TextUtils.isEmpty(feature.firstFrame)) {
                        return feature.firstFrame;
                    }
                }
                // An empty string rather than null is returned when no stage matched, so
                // buildImageInfo then switches to the cover URL path.
                return "";
            default:
                return "";
        }
    }

    public static int getActionBarCardType(AdInfo adInfo) {
        // Walks four nested objects with no null checks, so adMatrixInfo, adDataV2 and
        // actionBarInfo must all be present.
        return adInfo.adMatrixInfo.adDataV2.actionBarInfo.cardType;
    }

    /**
     * Falls back to card type 7 when either the draw info or its liveTypeInfo is missing, instead
     * of throwing.
     */
    public static int getLiveActionBarCardType(AdInfo adInfo) {
        if (adInfo.adDrawInfo == null || adInfo.adDrawInfo.liveTypeInfo == null) {
            return 7;
        }
        return adInfo.adDrawInfo.liveTypeInfo.actionbarCardType;
    }

    public static String getLiveStreamId(AdInfo adInfo) {
        return adInfo.adBaseInfo.liveStreamId;
    }

    public static boolean isDeeplinkReplaceNeeded(AdInfo adInfo) {
        return adInfo.adConversionInfo.needDeeplinkReplaceAdapta;
    }

    public static boolean isInterceptH5JumpAppMarket(AdInfo adInfo) {
        return adInfo.adConversionInfo.interceptH5JumpAppMkt;
    }

    public static int getInterceptH5JumpTimeout(AdInfo adInfo) {
        return adInfo.adConversionInfo.interceptH5JumpTimeOut;
    }

    public static boolean isH5SecondConfirmationEnabled(AdInfo adInfo) {
        return adInfo.adConversionInfo.h5SecondConfirmationSwitch;
    }

    public static boolean isThirdPartyDownloadSupported(@NonNull AdInfo adInfo) {
        // Only the value 1 means supported; 0 and any other code give false.
        return adInfo.adConversionInfo.supportThirdDownload == 1;
    }

    public static boolean isAppSecondConfirmationEnabled(AdInfo adInfo) {
        return adInfo.adConversionInfo.appSecondConfirmationSwitch;
    }

    /**
     * Returns the server's angle list as it is stored and may return null, as the annotation
     * states; the objects on the path to it must exist.
     */
    @Nullable
    public static List<Integer> getSlideAngles(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.dynamicAdStyleInfo.slideInfo.angle;
    }

    /**
     * Same fall-through order as getVideoFirstFrame, but it returns cover URLs. For types 2 and 3,
     * the first type-2 feature that has either a materialUrl or a coverUrl ends the search.
     * buildImageInfo calls this as its fallback when the first frame is unusable.
     */
    @Deprecated
    public static String getCoverUrl(@NonNull AdInfo adInfo) {
        switch (getMaterialType(adInfo)) {
            case 2:
                // fall-through
            case 3:
                // Within one type-2 feature, the image's own materialUrl wins over its coverUrl. A
                // type-2 feature with neither is skipped.
                for (AdInfo.AdMaterialInfo.MaterialFeature feature : adInfo.adMaterialInfo.materialFeatureList) {
                    if (feature.featureType == 2) {
                        if (!TextUtils.isEmpty(feature.materialUrl)) {
                            return feature.materialUrl;
                        }
                        if (!TextUtils.isEmpty(feature.coverUrl)) {
                            return feature.coverUrl;
                        }
                    }
                }
                // fall-through
            case 1:
                for (AdInfo.AdMaterialInfo.MaterialFeature feature : adInfo.adMaterialInfo.materialFeatureList) {
                    if (feature.featureType == 1 && !TextUtils.isEmpty(feature.coverUrl)) {
                        return feature.coverUrl;
                    }
                }
                // fall-through
            case 8:
                for (AdInfo.AdMaterialInfo.MaterialFeature feature : adInfo.adMaterialInfo.materialFeatureList) {
                    if (feature.featureType == 3 && !TextUtils.isEmpty(feature.coverUrl)) {
                        return feature.coverUrl;
                    }
                }
                return "";
            default:
                return "";
        }
    }

    /**
     * Video material (type 1) goes straight to the first feature in the list. Types 2 and 3 first
     * look for a type-2 feature with a blur URL and fall back to the first feature. Type 8 has no
     * case here and, like type 0, gets an empty string.
     */
    public static String getBlurBackgroundUrl(@NonNull AdInfo adInfo) {
        switch (getMaterialType(adInfo)) {
            case 1:
                break;
            case 2:
                // fall-through
            case 3:
                for (AdInfo.AdMaterialInfo.MaterialFeature feature : adInfo.adMaterialInfo.materialFeatureList) {
                    if (feature.featureType == 2 && !TextUtils.isEmpty(feature.blurBackgroundUrl)) {
                        return feature.blurBackgroundUrl;
                    }
                }
                break;
            default:
                return "";
        }
        // getFirstFeatureOrDefault never returns null, so a missing first feature yields the
        // default object's blur URL instead of an exception.
        return AdInfoHelper.getFirstFeatureOrDefault(adInfo).blurBackgroundUrl;
    }

    public static boolean isExtraClickRewardEnabled(@NonNull AdInfo adInfo) {
        // Extra click reward applies only to ads whose interaction type is not 1 (see isAppAd),
        // and only when the server flag is also set.
        boolean extraClickRewardOnNonStorePage = !isAppAd(adInfo) && adInfo.adBaseInfo.extraClickReward;
        return extraClickRewardOnNonStorePage;
    }

    public static boolean isExtraClickRewardAvailable(@NonNull AdInfo adInfo) {
        // Also requires the reward point to come before the end of the video, compared in
        // milliseconds. For example, rewardTime 30 s against a 15 s video compares 30000 with
        // 15000, so the result is false.
        return isExtraClickRewardEnabled(adInfo) && getRewardTimeMillis(adInfo) < getVideoDurationMillis(adInfo);
    }

    public static boolean isAppAd(@NonNull AdInfo adInfo) {
        // getInteractionType maps adOperationType 1 to 1, so this is true only for that raw
        // operation type.
        return AdInfoHelper.getInteractionType(adInfo) == 1;
    }

    public static boolean hasPushTemplate(@NonNull AdInfo adInfo) {
        // An empty or null template ID logs a debug message and reports no push template; any
        // non-empty ID counts as present.
        if (TextUtils.isEmpty(adInfo.adMatrixInfo.adDataV2.pushTKInfo.templateId)) {
            Logger2.d(StringDecoder.decode(new byte[]{}, 165), StringDecoder.decode(new byte[]{}, 95));
            return false;
        }
        return true;
    }

    public static boolean isRewardVideoInteractEnabled(@NonNull AdInfo adInfo) {
        // Needs both the style switch and a non-empty interaction template ID; the switch alone is
        // not enough.
        return adInfo.adStyleConfInfo.rewardVideoInteractSwitch
                && !TextUtils.isEmpty(adInfo.adMatrixInfo.adDataV2.rewardVideoInteractInfo.templateId);
    }

    public static int getRewardVideoInteractIntervalShow(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoInteractInfo.intervalShow;
    }

    public static int getRewardVideoInteractDayMaxLimit(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoInteractInfo.dayMaxLimit;
    }

    public static int getRewardVideoInteractShowTime(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoInteractInfo.showTime;
    }

    public static int getRewardVideoInteractRewardTime(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoInteractInfo.rewardTime;
    }

    public static int getRewardVideoTaskShowTime(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoTaskInfo.showTime;
    }

    public static int getRewardVideoTaskThresholdTime(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoTaskInfo.thresholdTime;
    }

    public static int getRewardVideoTaskType(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoTaskInfo.taskType;
    }

    public static boolean hasRewardVideoTaskTemplate(@NonNull AdInfo adInfo) {
        // isLandingPageEnabled uses this check together with getRewardVideoTaskType, where task
        // type 1 with a template suppresses the landing page.
        return !TextUtils.isEmpty(adInfo.adMatrixInfo.adDataV2.rewardVideoTaskInfo.templateId);
    }

    public static boolean isTitleBarTextEnabled(@NonNull AdInfo adInfo) {
        // complianceInfo is null-checked before it is read. The isAppAd test between the two parts
        // means non-app ads never enable the title bar text.
        return adInfo.downloadSafeInfo.complianceInfo != null && isAppAd(adInfo)
                && adInfo.downloadSafeInfo.complianceInfo.titleBarTextSwitch == 1;
    }

    /**
     * The raw value is in seconds; getRewardTimeMillis converts it to milliseconds for comparisons
     * such as isExtraClickRewardAvailable.
     */
    public static long getRewardTime(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.rewardTime;
    }

    public static int getSkipShowTime(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.skipShowTime;
    }

    public static long getSkipShowTimeMillis(@NonNull AdInfo adInfo) {
        // Multiplies the int seconds by 1000L, so the product is computed as long; 5 gives 5000.
        return getSkipShowTime(adInfo) * 1000L;
    }

    public static long getRewardTimeMillis(@NonNull AdInfo adInfo) {
        return getRewardTime(adInfo) * 1000L;
    }

    /**
     * When adStyleConfInfo is missing, logs a warning and returns 1. That makes
     * isRewardSkipConfirmEnabled report true by default.
     */
    private static int getRewardSkipConfirmSwitch(@NonNull AdInfo adInfo) {
        AdInfo.AdStyleConfInfo confInfo = adInfo.adStyleConfInfo;
        if (confInfo != null) {
            return confInfo.rewardSkipConfirmSwitch;
        } else {
            Logger2.w(StringCipher.decode(new byte[]{}, 137), StringDecoder.decode(new byte[]{}, 7));
            return 1;
        }
    }

    /**
     * True only when both nativeAdInfo and shakeInfo exist and enableShake is set. Otherwise it
     * logs a warning and returns false.
     */
    public static boolean isShakeEnabled(@NonNull AdInfo adInfo) {
        AdInfo.NativeAdInfo nativeAdInfo = adInfo.adStyleConfInfo.nativeAdInfo;
        if (nativeAdInfo != null && nativeAdInfo.shakeInfo != null) {
            return nativeAdInfo.shakeInfo.enableShake;
        }
        Logger2.w(StringCipher.decode(new byte[]{}, 155), StringCipher.decode(new byte[]{}, 197));
        return false;
    }

    /**
     * Returns an acceleration of 2 and logs a warning when nativeAdInfo is missing.
     */
    public static int getShakeAcceleration(@NonNull AdInfo adInfo) {
        AdInfo.NativeAdInfo nativeAdInfo = adInfo.adStyleConfInfo.nativeAdInfo;
        if (nativeAdInfo != null) {
            return nativeAdInfo.shakeInfo.acceleration;
        }
        Logger2.w(StringDecoder.decode(new byte[]{}, 166), StringDecoder.decode(new byte[]{}, 14));
        return 2;
    }

    public static boolean isRewardSkipConfirmEnabled(@NonNull AdInfo adInfo) {
        // Any nonzero switch value counts as enabled, including the default of 1 used when the
        // style config is absent.
        return getRewardSkipConfirmSwitch(adInfo) != 0;
    }

    /**
     * Converts seconds to milliseconds; 3 becomes 3000. A missing style config logs a warning and
     * returns 5000, that is, five seconds.
     */
    public static long getFullScreenSkipShowTimeMillis(@NonNull AdInfo adInfo) {
        AdInfo.AdStyleConfInfo confInfo = adInfo.adStyleConfInfo;
        if (confInfo != null) {
            return 1000L * confInfo.fullScreenSkipShowTime;
        } else {
            Logger2.w(StringCipher.decode(new byte[]{}, 212), StringDecoder.decode(new byte[]{}, 128));
            return 5000L;
        }
    }

    /**
     * A missing style config logs a warning and returns 0, so no close delay is applied.
     */
    public static long getCloseDelayMillis(@NonNull AdInfo adInfo) {
        AdInfo.AdStyleConfInfo confInfo = adInfo.adStyleConfInfo;
        if (confInfo != null) {
            return 1000L * confInfo.closeDelaySeconds;
        } else {
            Logger2.w(StringDecoder.decode(new byte[]{}, 66), StringCipher.decode(new byte[]{}, 224));
            return 0L;
        }
    }

    /**
     * This getter and the three after it read adShowVideoH5Info directly, so adStyleConfInfo and
     * that sub-object must both be non-null.
     */
    public static int getShowPageType(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.adShowVideoH5Info.showPageType;
    }

    public static boolean isVideoAutoLoopAtH5(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.adShowVideoH5Info.videoAutoLoopAtH5;
    }

    public static boolean isVideoMutedAtH5(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.adShowVideoH5Info.videoMutedAtH5;
    }

    public static boolean isVideoClickAtH5(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.adShowVideoH5Info.videoClickAtH5;
    }

    /**
     * Seconds converted to milliseconds as long; a missing config logs a warning and yields 0.
     */
    public static long getPlayableCloseMillis(@NonNull AdInfo adInfo) {
        AdInfo.AdStyleConfInfo confInfo = adInfo.adStyleConfInfo;
        if (confInfo != null) {
            return 1000L * confInfo.playableCloseSeconds;
        } else {
            Logger2.w(StringDecoder.decode(new byte[]{}, 194), StringDecoder.decode(new byte[]{}, 246));
            return 0L;
        }
    }

    public static boolean isLandingPageEnabledForNonApp(@NonNull AdInfo adInfo) {
        // Restricts isLandingPageEnabled to ads whose interaction type is not 1;
        // shouldShowDownloadLandPage covers the app-ad counterpart.
        return !isAppAd(adInfo) && isLandingPageEnabled(adInfo);
    }

    /**
     * The rules are applied in order. showLandingPage must equal 1; a reward-video task template
     * with task type 1 then vetoes, and so does an enabled extra click reward. For example,
     * showLandingPage 1 on a non-app ad with extraClickReward set returns false.
     */
    public static boolean isLandingPageEnabled(@NonNull AdInfo adInfo) {
        if (adInfo.adRewardInfo.showLandingPage != 1) {
            return false;
        }
        if (hasRewardVideoTaskTemplate(adInfo) && getRewardVideoTaskType(adInfo) == 1) {
            return false;
        }
        if (isExtraClickRewardEnabled(adInfo)) {
            return false;
        }
        return true;
    }

    public static String getAdDescription(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.adDescription;
    }

    public static String getAppName(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.appName;
    }

    private static String getRealAppName(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.realAppName;
    }

    public static String getProductName(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.productName;
    }

    public static String getAppPackageName(AdInfo adInfo) {
        if (adInfo != null && adInfo.adBaseInfo != null) {
            return adInfo.adBaseInfo.appPackageName;
        }
        return null;
    }

    public static String getAppDownloadCountDesc(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.appDownloadCountDesc;
    }

    /**
     * The score is stored in tenths, so 45 becomes 4.5. Zero or a negative value returns 0.0
     * instead of a negative rating.
     */
    public static float getAppScore(@NonNull AdInfo adInfo) {
        int appScore = adInfo.adBaseInfo.appScore;
        if (appScore <= 0) {
            return 0.0f;
        }
        return appScore / 10.0f;
    }

    // Rounds the score down to a half-star step between 3 and 5
    public static float getAppScoreStars(@NonNull AdInfo adInfo) {
        // The int score is widened to float and bucketed. Below 30 gives 3.0, 30–34 gives 3.5,
        // 35–39 gives 4.0, 40–44 gives 4.5, and 45 or more gives 5.0; for example, 42 gives 4.5.
        // Zero and negative scores land in the 3.0 bucket.
        float appScore = adInfo.adBaseInfo.appScore;
        if (appScore < 30.0f) {
            return 3.0f;
        } else if (appScore < 35.0f) {
            return 3.5f;
        } else if (appScore < 40.0f) {
            return 4.0f;
        } else if (appScore < 45.0f) {
            return 4.5f;
        }
        return 5.0f;
    }

    public static boolean isClientProofreadTimeEnabled(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.enableClientProofreadTime;
    }

    /**
     * The context stays null when no ContextService is registered, and it is still passed to
     * AdUtils.processUrl. An empty h5Url returns an empty string at once without calling
     * processUrl.
     */
    public static String getH5Url(@NonNull AdInfo adInfo) {
        Context context = null;
        ContextService contextService = ServiceProvider.get(ContextService.class);
        if (contextService != null) {
            context = contextService.getContext();
        }
        if (TextUtils.isEmpty(adInfo.adConversionInfo.h5Url)) {
            return "";
        } else {
            return AdUtils.processUrl(context, adInfo.adConversionInfo.h5Url, AdInfoHelper.isClientProofreadTimeEnabled(adInfo));
        }
    }

    public static int getH5Type(@NonNull AdInfo adInfo) {
        return adInfo.adConversionInfo.h5Type;
    }

    public static boolean shouldShowVideoAtH5(@NonNull AdInfo adInfo, boolean isPreloadEnabled) {
        // False for app ads when preloading is enabled. Otherwise it needs a nonzero showVideoAtH5
        // AB parameter and a processed H5 URL that StringUtils does not treat as null. getH5Url
        // runs only if the earlier conditions pass.
        return !(isPreloadEnabled && AdInfoHelper.isAppAd(adInfo))
                && adInfo.adBaseInfo.mABParams.showVideoAtH5 != 0
                && !StringUtils.isNullString(AdInfoHelper.getH5Url(adInfo));
    }

    /**
     * Groups raw status codes. A null ad gives 0, status 0 gives 1, statuses 1 to 4 give 2, status
     * 8 gives 3, and anything else gives 0. For example, status 3 yields 2.
     */
    public static int getStatusType(AdInfo adInfo) {
        if (adInfo == null) {
            return 0;
        }
        int i = adInfo.status;
        if (0 == i) {
            return 1;
        } else if (1 == i || 2 == i || 3 == i || 4 == i) {
            return 2;
        } else if (8 == i) {
            return 3;
        } else {
            return 0;
        }
    }

    public static int getStatus(AdInfo adInfo) {
        return adInfo.status;
    }

    /**
     * This getter and the ones below it return null for a null AdInfo, but they still read
     * adBaseInfo or downloadSafeInfo without a null check.
     */
    @Nullable
    public static String getCorporationName(AdInfo adInfo) {
        return adInfo != null ? adInfo.adBaseInfo.corporationName : null;
    }

    @Nullable
    public static String getPermissionInfo(AdInfo adInfo) {
        return adInfo != null ? adInfo.downloadSafeInfo.permissionInfo : null;
    }

    @Nullable
    public static String getAppPermissionInfoUrl(AdInfo adInfo) {
        return adInfo != null ? adInfo.downloadSafeInfo.appPermissionInfoUrl : null;
    }

    @Nullable
    public static String getIntroductionInfo(AdInfo adInfo) {
        return adInfo != null ? adInfo.downloadSafeInfo.introductionInfo : null;
    }

    @Nullable
    public static String getIntroductionInfoUrl(AdInfo adInfo) {
        return adInfo != null ? adInfo.downloadSafeInfo.introductionInfoUrl : null;
    }

    @Nullable
    public static String getAppPrivacyUrl(AdInfo adInfo) {
        return adInfo != null ? adInfo.downloadSafeInfo.appPrivacyUrl : null;
    }

    @Nullable
    public static String getAppVersion(AdInfo adInfo) {
        return adInfo != null ? adInfo.adBaseInfo.appVersion : null;
    }

    public static long getPackageSize(AdInfo adInfo) {
        // Returns 0 for a null ad; adBaseInfo must still be present when the ad is non-null.
        return adInfo != null ? adInfo.adBaseInfo.packageSize : 0;
    }

    /**
     * A whitespace-only playable URL is rejected by the trim check, as is a missing style info.
     * The orientation test runs first in the returned expression and must also match the current
     * screen orientation.
     */
    public static boolean isPlayableEnabled(AdInfo adInfo) {
        if (adInfo != null && adInfo.adConversionInfo != null) {
            boolean existPlayableInfo = adInfo.adConversionInfo.playableUrl != null && adInfo.adConversionInfo.playableStyleInfo != null
                    && !TextUtils.isEmpty(adInfo.adConversionInfo.playableUrl.trim());
            return isPlayableOrientationMatched(adInfo) && existPlayableInfo;
        }
        return false;
    }

    public static long getH5DeeplinkLimitedTimeMs(AdInfo adInfo) {
        // Both this and the next getter return 0 when the ad or its conversion info is missing.
        return adInfo != null && adInfo.adConversionInfo != null ? adInfo.adConversionInfo.h5DeeplinkLimitedTimeMs : 0;
    }

    public static long getPlayableDeeplinkLimitedTimeMs(AdInfo adInfo) {
        return adInfo != null && adInfo.adConversionInfo != null ? adInfo.adConversionInfo.playableDeeplinkLimitedTimeMs : 0;
    }

    /**
     * Picks the portrait or landscape check from the device's current orientation as reported by
     * OrientationUtils, so the result can change after a rotation.
     */
    public static boolean isPlayableOrientationMatched(AdInfo adInfo) {
        boolean result;
        if (OrientationUtils.isOrientationPortrait()) {
            result = AdInfoHelper.isPlayablePortrait(adInfo);
        } else {
            result = AdInfoHelper.isPlayableLandscape(adInfo);
        }
        return result;
    }

    /**
     * Orientation 0 is accepted by both this check and the portrait check, so it matches either
     * screen. 2 matches only landscape, and missing style info gives false.
     */
    private static boolean isPlayableLandscape(AdInfo adInfo) {
        if (adInfo != null && adInfo.adConversionInfo != null && adInfo.adConversionInfo.playableStyleInfo != null) {
            int orientation = adInfo.adConversionInfo.playableStyleInfo.playableOrientation;
            return orientation == 0 || orientation == 2;
        } else {
            return false;
        }
    }

    /**
     * Accepts orientation 0 or 1; 2 fails here and passes only the landscape check.
     */
    private static boolean isPlayablePortrait(AdInfo adInfo) {
        if (adInfo != null && adInfo.adConversionInfo != null && adInfo.adConversionInfo.playableStyleInfo != null) {
            int orientation = adInfo.adConversionInfo.playableStyleInfo.playableOrientation;
            return orientation == 0 || orientation == 1;
        } else {
            return false;
        }
    }

    @Nullable
    public static String getPlayableUrl(AdInfo adInfo) {
        return adInfo != null && adInfo.adConversionInfo != null ? adInfo.adConversionInfo.playableUrl : null;
    }

    @Nullable
    public static String getCallbackUrl(AdInfo adInfo) {
        return adInfo != null && adInfo.adConversionInfo != null ? adInfo.adConversionInfo.callbackUrl : null;
    }

    @Nullable
    public static String getCallbackUrlInfo(AdInfo adInfo) {
        return adInfo != null && adInfo.adConversionInfo != null ? adInfo.adConversionInfo.callbackUrlInfo : null;
    }

    @Nullable
    public static String getServerExt(AdInfo adInfo) {
        return adInfo != null && adInfo.serverExt != null ? adInfo.serverExt : null;
    }

    @Nullable
    public static String getAdExt(AdInfo adInfo) {
        return adInfo != null && adInfo.adConversionInfo != null ? adInfo.adConversionInfo.adExt : null;
    }

    public static boolean isFullScreenEndCardEnabled(AdInfo adInfo) {
        return adInfo.fullScreenVideoInfo.fullScreenEndCardSwitch;
    }

    public static boolean isRewardVideoEndCardEnabled(AdInfo adInfo) {
        return adInfo.adRewardInfo.rewardVideoEndCardSwitch;
    }

    public static boolean isBannerVideoSoundOn(AdInfo adInfo) {
        // Sound is on only for videoSoundType 2; a missing banner info gives false.
        return adInfo != null && adInfo.adBannerInfo != null && adInfo.adBannerInfo.videoSoundType == 2;
    }

    public static boolean isBannerAutoPlayNormal(AdInfo adInfo) {
        // Auto-play types 0 and 1 are treated alike; type 2 has its own check below.
        return adInfo != null && adInfo.adBannerInfo != null
                && (adInfo.adBannerInfo.videoAutoPlayType == 1 || adInfo.adBannerInfo.videoAutoPlayType == 0);
    }

    public static boolean isBannerAutoPlayType2(AdInfo adInfo) {
        return adInfo != null && adInfo.adBannerInfo != null && adInfo.adBannerInfo.videoAutoPlayType == 2;
    }

    public static boolean isFeedVideoSoundOn(AdInfo adInfo) {
        return adInfo != null && adInfo.adFeedInfo != null && adInfo.adFeedInfo.videoSoundType == 2;
    }

    public static boolean isDrawVideoSoundType1(AdInfo adInfo) {
        // Unlike the banner and feed checks, the draw check compares videoSoundType with 1.
        return adInfo != null && adInfo.adDrawInfo != null && adInfo.adDrawInfo.videoSoundType == 1;
    }

    public static boolean isFeedAutoPlayNormal(AdInfo adInfo) {
        // Feed auto-play types 0 and 1 count as normal, matching the banner rule; types 2 and 3
        // have separate checks.
        return adInfo != null && adInfo.adFeedInfo != null
                && (adInfo.adFeedInfo.videoAutoPlayType == 1 || adInfo.adFeedInfo.videoAutoPlayType == 0);
    }

    public static boolean isFeedAutoPlayType2(AdInfo adInfo) {
        return adInfo != null && adInfo.adFeedInfo != null && adInfo.adFeedInfo.videoAutoPlayType == 2;
    }

    public static boolean isFeedAutoPlayType3(AdInfo adInfo) {
        return adInfo != null && adInfo.adFeedInfo != null && adInfo.adFeedInfo.videoAutoPlayType == 3;
    }

    /**
     * A registered AdBrowseService that reports browsing disabled overrides the ad. Otherwise it
     * needs a non-empty processed H5 URL and enableAdBrowse equal to 1. getH5Url is evaluated
     * before the flag.
     */
    public static boolean isAdBrowseEnabled(AdInfo adInfo) {
        AdBrowseService adBrowseService = ServiceProvider.get(AdBrowseService.class);
        if (adBrowseService != null && adBrowseService.isAdBrowseDisabled()) {
            return false;
        }
        return !TextUtils.isEmpty(getH5Url(adInfo)) && adInfo.adStyleInfo.adBrowseInfo.enableAdBrowse == 1;
    }

    @NonNull
    public static String getAdBrowseRewardDescription(@NonNull AdInfo adInfo) {
        String rewardDescription = adInfo.adStyleInfo.adBrowseInfo.rewardDescription;
        // An empty or null server description is replaced by a fixed default from StringCipher, so
        // the result is never null.
        return TextUtils.isEmpty(rewardDescription) ? StringCipher.decode(new byte[]{}, 208) : rewardDescription;
    }

    /**
     * Only mapped material types 2 and 3 produce images. It collects the material URL of each
     * type-2 feature that has one, in list order. Video, type 8 and unknown types return an empty,
     * non-null list.
     */
    @NonNull
    public static List<String> getImageUrlList(@NonNull AdInfo adInfo) {
        List<String> imageUrls = new ArrayList<>();
        switch (getMaterialType(adInfo)) {
            case 2:
                // fall-through
            case 3:
                for (AdInfo.AdMaterialInfo.MaterialFeature feature : adInfo.adMaterialInfo.materialFeatureList) {
                    if (feature.featureType == 2 && !TextUtils.isEmpty(feature.materialUrl)) {
                        imageUrls.add(feature.materialUrl);
                    }
                }
                break;
            default:
                break;
        }
        return imageUrls;
    }

    @NonNull
    public static String getFirstImageUrl(@NonNull AdInfo adInfo) {
        // Video material uses the primary feature's URL; image ads take the first collected image
        // URL, and anything else gets an empty string.
        return isVideoMaterial(adInfo) ? getMaterialUrl(adInfo) : getImageUrlList(adInfo).size() > 0 ? getImageUrlList(adInfo).get(0) : "";
    }

    public static boolean isVideoMaterial(@NonNull AdInfo adInfo) {
        return getMaterialType(adInfo) == 1;
    }

    /**
     * Returns the first non-null type-2 feature with a material URL. If none exists, it logs a
     * warning and returns a new MaterialFeature, never null.
     */
    @NonNull
    public static AdInfo.AdMaterialInfo.MaterialFeature getSecondaryMaterialFeature(@NonNull AdInfo adInfo) {
        for (AdInfo.AdMaterialInfo.MaterialFeature feature : adInfo.adMaterialInfo.materialFeatureList) {
            if (feature != null && feature.featureType == 2 && !TextUtils.isEmpty(feature.materialUrl)) {
                return feature;
            }
        }
        Logger2.w(StringCipher.decode(new byte[]{}, 148), StringCipher.decode(new byte[]{}, 244));
        return new AdInfo.AdMaterialInfo.MaterialFeature();
    }

    public static boolean isSecondaryMaterialImage(@NonNull AdInfo adInfo) {
        // True whenever a real type-2 feature was found. With none found, the result depends on
        // the featureType of a newly constructed MaterialFeature.
        return getSecondaryMaterialFeature(adInfo).featureType == 2;
    }

    /**
     * Callers' switch cases 1, 2, 3 and 8 refer to these mapped values, not to the raw codes. For
     * example, raw code 5 returns 3, and raw code 4 returns 0.
     */
    public static int getMaterialType(AdInfo adInfo) {
        switch (adInfo.adMaterialInfo.materialType) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 5:
                return 3;
            case 8:
                return 8;
            default:
                return 0;
        }
    }

    public static boolean isMaterialTypeVideo(AdInfo adInfo) {
        // Compares the raw code with 1. Because getMaterialType maps 1 to itself, this agrees with
        // isVideoMaterial.
        return adInfo.adMaterialInfo.materialType == 1;
    }

    /**
     * Takes the first non-null type-1 feature that has a material URL; a type-1 feature with an
     * empty URL is skipped. With no match, it logs a warning and returns a new MaterialFeature,
     * never null.
     */
    @NonNull
    public static AdInfo.AdMaterialInfo.MaterialFeature getPrimaryMaterialFeature(@NonNull AdInfo adInfo) {
        for (AdInfo.AdMaterialInfo.MaterialFeature feature : adInfo.adMaterialInfo.materialFeatureList) {
            if (feature != null && feature.featureType == 1 && !TextUtils.isEmpty(feature.materialUrl)) {
                return feature;
            }
        }
        Logger2.w(StringCipher.decode(new byte[]{}, 203), StringDecoder.decode(new byte[]{}, 106));
        return new AdInfo.AdMaterialInfo.MaterialFeature();
    }

    /**
     * Calls size() directly, so the list itself must be non-null. A null element at index 0 is
     * replaced by a new MaterialFeature.
     */
    @NonNull
    public static AdInfo.AdMaterialInfo.MaterialFeature getFirstFeatureOrDefault(@NonNull AdInfo adInfo) {
        AdInfo.AdMaterialInfo.MaterialFeature feature = null;
        List<AdInfo.AdMaterialInfo.MaterialFeature> features = adInfo.adMaterialInfo.materialFeatureList;
        if (features.size() > 0) {
            feature = features.get(0);
        }
        if (feature == null) {
            feature = new AdInfo.AdMaterialInfo.MaterialFeature();
        }
        return feature;
    }

    public static boolean isPrimaryMaterialPortrait(AdInfo adInfo) {
        AdInfo.AdMaterialInfo.MaterialFeature feature;
        feature = AdInfoHelper.getPrimaryMaterialFeature(adInfo);
        // Uses strictly greater, so a square image is treated as not portrait.
        return feature.height > feature.width;
    }

    public static boolean isMaterialPortrait(AdInfo adInfo) {
        AdInfo.AdMaterialInfo.MaterialFeature feature;
        // Video ads measure the primary feature; all other material types measure the secondary
        // image feature.
        if (AdInfoHelper.isMaterialTypeVideo(adInfo)) {
            feature = AdInfoHelper.getPrimaryMaterialFeature(adInfo);
        } else {
            feature = AdInfoHelper.getSecondaryMaterialFeature(adInfo);
        }
        return feature.height > feature.width;
    }

    public static boolean isDeeplinkOptimizeEnabled(AdInfo adInfo) {
        // Every link in the chain is null-checked, so a missing ad, base info or experiment params
        // gives false.
        return adInfo != null && adInfo.adBaseInfo != null
                && adInfo.adBaseInfo.apiExpParam != null && adInfo.adBaseInfo.apiExpParam.deeplinkOptimizeSwitch;
    }

    public static String getPreloadId(AdInfo adInfo) {
        return adInfo.adPreloadInfo.preloadId;
    }

    public static String getDefaultLabel() {
        return StringDecoder.decode(new byte[]{}, 243);
    }

    public static String getAdSourceDescription(AdInfo adInfo) {
        return StringUtils.isNullString(adInfo.adBaseInfo.adSourceDescription) ? StringCipher.decode(new byte[]{}, 54) : adInfo.adBaseInfo.adSourceDescription;
    }

    /**
     * A null ad gets one default label. An empty description falls back to one of two defaults,
     * chosen by whether the ad is an app ad.
     */
    public static String getAdActionDescription(@Nullable AdInfo adInfo) {
        if (adInfo == null) {
            return StringDecoder.decode(new byte[]{}, 12);
        }
        String finalAdActionDescription = adInfo.adBaseInfo.adActionDescription;
        if (TextUtils.isEmpty(adInfo.adBaseInfo.adActionDescription)) {
            finalAdActionDescription = isAppAd(adInfo) ? StringDecoder.decode(new byte[]{}, 76) : StringCipher.decode(new byte[]{}, 45);
        }
        return finalAdActionDescription;
    }

    public static String getOpenAppLabel(@Nullable AdInfo adInfo) {
        if (adInfo != null && !TextUtils.isEmpty(adInfo.adBaseInfo.openAppLabel)) {
            return adInfo.adBaseInfo.openAppLabel;
        }
        return StringCipher.decode(new byte[]{}, 150);
    }

    /**
     * A null template gets its own label. In a scene whose ad style is 2, ads that are neither
     * inner type 7 nor universe-live get a fixed label. Everyone else uses the server's
     * installAppLabel or a default when it is empty.
     */
    public static String getInstallAppLabel(AdTemplate adTemplate) {
        if (adTemplate == null) {
            return StringDecoder.decode(new byte[]{}, 158);
        } else if (adTemplate.mAdScene != null && adTemplate.mAdScene.getAdStyle() == 2
                && !isInnerAdType7(AdTemplateHelper.getAdInfo(adTemplate))
                && !isUniverseLiveAd(AdTemplateHelper.getAdInfo(adTemplate))) {
            return StringDecoder.decode(new byte[]{}, 249);
        }

        AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
        String installAppLabel = adInfo.adBaseInfo.installAppLabel;
        if (TextUtils.isEmpty(adInfo.adBaseInfo.installAppLabel)) {
            installAppLabel = StringCipher.decode(new byte[]{}, 146);
        }
        return installAppLabel;
    }

    public static boolean isAggregateMiddlePageShowPathEnabled(AdTemplate adTemplate) {
        // Needs AdTemplateHelper to yield an AdInfo whose base info and apiExpParam both exist.
        return AdTemplateHelper.getAdInfo(adTemplate).adBaseInfo.apiExpParam.aggregateMiddlePageShowPathSwitch;
    }

    public static String getRewardWebTaskCloseTemplateId(AdTemplate adTemplate) {
        return AdTemplateHelper.getAdInfo(adTemplate).adMatrixInfo.adDataV2.rewardWebTaskCloseInfo.templateId;
    }

    @NonNull
    public static String getRealAppNameOrDefault(@NonNull AdInfo adInfo) {
        String name = getRealAppName(adInfo);
        return TextUtils.isEmpty(name) ? StringDecoder.decode(new byte[]{}, 63) : name;
    }

    /**
     * Non-app ads always use the advertiser's portrait. App ads use their icon and fall back to
     * the portrait only when the icon URL is empty.
     */
    public static String getAppIconUrl(@NonNull AdInfo adInfo) {
        String appIconUrl = adInfo.adBaseInfo.appIconUrl;
        if (TextUtils.isEmpty(appIconUrl) || !AdInfoHelper.isAppAd(adInfo)) {
            appIconUrl = adInfo.advertiserInfo.portraitUrl;
        }
        return appIconUrl;
    }

    public static boolean isAdvertiserFollowed(@NonNull AdInfo adInfo) {
        return adInfo.advertiserInfo.followed;
    }

    public static long getAdvertiserUserId(@NonNull AdInfo adInfo) {
        return adInfo.advertiserInfo.userId;
    }

    /**
     * Counts below 200, including zero and negatives, return null. Counts from 200 to 9999 are
     * shown as plain digits. From 10000 up, the count is divided by 10000, formatted with a
     * DecimalFormat and given a suffix; for example, 25000 becomes 2.5 before formatting.
     */
    @Nullable
    public static String getFansCountText(@NonNull AdInfo adInfo) {
        int fansCount = adInfo.advertiserInfo.fansCount;
        String fansCountText = null;
        if (fansCount >= 200 && fansCount < 10000) {
            fansCountText = String.valueOf(fansCount);
        } else if (fansCount >= 10000) {
            DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(new byte[]{}, 73));
            StringBuilder builder = new StringBuilder().append(decimalFormat.format(fansCount / 10000.0));
            fansCountText = DecodedAppender.appendDecodedAndBuild(new byte[]{}, 195, builder);
        }
        return fansCountText;
    }

    public static String getAdvertiserBrief(@NonNull AdInfo adInfo) {
        return adInfo.advertiserInfo.brief;
    }

    public static String getAdvertiserPortraitUrl(@NonNull AdInfo adInfo) {
        return adInfo.advertiserInfo.portraitUrl;
    }

    @NonNull
    public static String getRawUserName(@NonNull AdInfo adInfo) {
        return adInfo.advertiserInfo.rawUserName;
    }

    /**
     * Two derivative material codes, 6 and 2, count as matched; any other code gives false.
     */
    public static boolean isDerivativeMaterialMatched(@NonNull AdInfo adInfo) {
        final int materialMatched1 = 6;
        final int materialMatched2 = 2;
        return adInfo.adMaterialInfo.derivativeMaterialType == materialMatched1
                || adInfo.adMaterialInfo.derivativeMaterialType == materialMatched2;
    }

    @Deprecated
    public static boolean isInnerAdType1(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.innerAdType == 1;
    }

    @Deprecated
    public static boolean isInnerAdType3(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.innerAdType == 3;
    }

    @Deprecated
    public static boolean isInnerAdType4Or5(@NonNull AdInfo adInfo) {
        int innerAdType = adInfo.adStyleConfInfo.innerAdType;
        return innerAdType == 4 || innerAdType == 5;
    }

    @Deprecated
    public static boolean isInnerAdType7(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.innerAdType == 7;
    }

    /**
     * Needs live type 1 and a nonzero advertiser user ID; a live ad with user ID 0 is not treated
     * as live.
     */
    public static boolean isUniverseLiveAd(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.universeLiveType == 1 && AdInfoHelper.getAdvertiserUserId(adInfo) != 0;
    }

    public static boolean isLiveOrInnerAd7(@NonNull AdInfo adInfo) {
        // Ads that pass this check are kept on the default install label by getInstallAppLabel,
        // even in style-2 scenes.
        return isUniverseLiveAd(adInfo) || isInnerAdType7(adInfo);
    }

    /**
     * Unlike getH5Url, this passes the deeplink to AdUtils.processUrl without an empty check, and
     * passes a null context when no ContextService exists.
     */
    public static String getDeeplinkUrl(@NonNull AdInfo adInfo) {
        ContextService contextService = ServiceProvider.get(ContextService.class);
        return AdUtils.processUrl(contextService == null ? null : contextService.getContext(),
                adInfo.adConversionInfo.deeplinkUrl, isClientProofreadTimeEnabled(adInfo));
    }

    public static String getAppDownloadUrl(@NonNull AdInfo adInfo) {
        return adInfo.adConversionInfo.appDownloadUrl;
    }

    public static AdProductInfo getAdProductInfo(AdInfo adInfo) {
        return adInfo.adProductInfo;
    }

    public static String getMarketUrl(@NonNull AdInfo adInfo) {
        return adInfo.adConversionInfo.marketUrl;
    }

    public static boolean isSmallAppJumpValid(AdInfo.SmallAppJumpInfo smallAppJumpInfo) {
        // All three jump fields must be non-empty; a null info object gives false.
        return smallAppJumpInfo != null && !TextUtils.isEmpty(smallAppJumpInfo.mediaSmallAppId)
                && !TextUtils.isEmpty(smallAppJumpInfo.originId) && !TextUtils.isEmpty(smallAppJumpInfo.smallAppJumpUrl);
    }

    public static String getLiveServiceToken(@NonNull AdInfo adInfo) {
        // Returns an empty string in place of any value that StringUtils.isNullString flags.
        return StringUtils.isNullString(adInfo.adConversionInfo.liveServiceToken) ? "" : adInfo.adConversionInfo.liveServiceToken;
    }

    public static long getLiveVisitorId(@NonNull AdInfo adInfo) {
        return adInfo.adConversionInfo.liveVisitorId;
    }

    @NonNull
    public static String getSkipTips(AdInfo adInfo) {
        // The default tip is replaced only when the splash info exists and its skipTips is
        // non-empty.
        String result = StringDecoder.decode(new byte[]{}, 121);
        if (adInfo != null && adInfo.adSplashInfo != null && adInfo.adSplashInfo.skipTips != null) {
            result = TextUtils.isEmpty(adInfo.adSplashInfo.skipTips) ? result : adInfo.adSplashInfo.skipTips;
        }
        return result;
    }

    public static AdInfo.CutRuleInfo getCutRuleInfo(AdInfo adInfo) {
        return adInfo.adSplashInfo.cutRuleInfo;
    }

    public static int getSplashEndCardShowSecond(AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.splashEndCardTKInfo.endCardShowSecond;
    }

    public static boolean isSplashEndCardCountDown(AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.splashEndCardTKInfo.endCardShowCountDown;
    }

    /**
     * A null ad returns type 0 here and in the next two getters. adStyleConfInfo must exist
     * otherwise.
     */
    public static int getActionBarType(AdInfo adInfo) {
        if (adInfo == null) {
            return 0;
        }
        return adInfo.adStyleConfInfo.actionBarType;
    }

    public static int getEndCardType(AdInfo adInfo) {
        if (adInfo == null) {
            return 0;
        }
        return adInfo.adStyleConfInfo.endCardType;
    }

    public static int getConfirmCardType(AdInfo adInfo) {
        if (adInfo == null) {
            return 0;
        }
        return adInfo.adStyleConfInfo.confirmCardType;
    }

    public static int getRetainWindowBasedAdShowCount(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.retainWindowBasedAdShowCount;
    }

    public static int getRetainWindowDailyShowCount(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.retainWindowDailyShowCount;
    }

    public static int getRetainWindowStyle(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.retainWindowStyle;
    }

    public static String getRetainWindowText(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.retainWindowText;
    }

    /**
     * The ad's push switch is checked first. A stored last push time of 0 or less means no earlier
     * push and allows one. Otherwise more than the interval must have passed; for example, an
     * interval of 600 s pushed 300 s ago compares 300000 with 600000 ms and returns false.
     */
    public static boolean shouldPushAd(@NonNull AdInfo adInfo) {
        if (!adInfo.adStyleConfInfo.adPushSwitch) {
            return false;
        }
        long lastPush = ConfigFileUtils.getLastAdPushTime();
        boolean shouldPush = true;
        if (lastPush > 0) {
            long adPushIntervalTime = adInfo.adStyleConfInfo.adPushIntervalTime <= 0
                    ? 900
                    : adInfo.adStyleConfInfo.adPushIntervalTime; // 默认 15 分钟间隔
            // Both operands are long, so a large configured interval does not wrap as int.
            long intervalMills = adPushIntervalTime * 1000;
            // Uses less-than-or-equal, so a push exactly one interval later is still blocked.
            if (System.currentTimeMillis() - lastPush <= intervalMills) {
                shouldPush = false;
            }
        }
        String tag = StringCipher.decode(new byte[]{}, 252);
        // Logs the decision before returning it.
        DecodedAppender.appendFlagAndLogDebug(new StringBuilder(StringDecoder.decode(new byte[]{}, 109)), shouldPush, tag);
        return shouldPush;
    }

    public static int getAdPushShowAfterMillis(@NonNull AdInfo adInfo) {
        // Seconds to milliseconds as int; 2 becomes 2000.
        return adInfo.adStyleConfInfo.adPushShowAfterTime * 1000;
    }

    public static boolean isOuterLiveAdEnabled(@NonNull AdInfo adInfo) {
        // Needs a universe-live ad and a non-empty live URL from AdLiveHelper. The style flag must
        // also not ask for native rendering of outer live ads.
        return AdInfoHelper.isUniverseLiveAd(adInfo) && !TextUtils.isEmpty(AdLiveHelper.getLiveUrl(adInfo))
                && !isNativeForOuterLiveAd(adInfo);
    }

    private static boolean isNativeForOuterLiveAd(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.useNativeForOuterLiveAd;
    }

    public static long getCallBackAdvanceMs(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.callBackStrategyInfo.callBackAdvanceMs;
    }

    public static boolean isSplashSkipAllowed(@NonNull AdInfo adInfo) {
        // Skip types 2 and 3 allow skipping here, while isSplashSkipAllowedWithCheck accepts 0 and
        // 2, so the two checks differ for types 0 and 3.
        int skipType = adInfo.adSplashInfo.skipType;
        return skipType == 2 || skipType == 3;
    }

    public static boolean isSplashSkipAllowedWithCheck(@Nullable AdInfo adInfo) {
        // Needs a skip second of zero or more, then skip type 0 or 2. Both the splash info and the
        // ad must be present.
        return hasSplashSkipSecond(adInfo) && (adInfo.adSplashInfo.skipType == 0
                || adInfo.adSplashInfo.skipType == 2);
    }

    public static boolean hasSplashSkipSecond(@Nullable AdInfo adInfo) {
        return adInfo.adSplashInfo.skipSecond >= 0;
    }

    public static boolean isSplashCountdownShown(AdInfo adInfo) {
        // Null-safe; only countdownShow equal to 1 shows the countdown.
        return (adInfo != null && adInfo.adSplashInfo != null
                && adInfo.adSplashInfo.countdownShow == 1);
    }

    public static boolean isServerCheckEnabled(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.callBackStrategyInfo.serverCheckSwitch;
    }

    public static boolean isRewardAdvanceEnabled(AdInfo adInfo) {
        return adInfo.adRewardInfo.callBackStrategyInfo.rewardAdvanceSwitch;
    }

    public static boolean isFraudVerifyEnabled(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.rewardFraudVerifyInfo.fraudVerifySwitch;
    }

    public static long getFraudVerifyAdvanceMs(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.rewardFraudVerifyInfo.fraudVerifyAdvanceMs;
    }

    public static boolean isDownloadPauseEnabled(AdInfo adInfo) {
        return ((adInfo != null && adInfo.downloadSafeInfo != null && adInfo.downloadSafeInfo.downloadPauseEnable));
    }

    public static String getSdkExtraData(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.sdkExtraData;
    }

    public static int getWebUriSourceType(@NonNull AdInfo adInfo) {
        if (adInfo == null) {
            return 0;
        }
        return adInfo.adConversionInfo.webUriSourceType;
    }

    public static boolean isImpressionStatisticalChangeEnabled(@NonNull AdInfo adInfo) {
        return adInfo.adSplashInfo.impressionStatisticalChangeSwitch;
    }

    /**
     * Values at or below 0 or above 1 are replaced by a default, then the fraction is scaled to
     * percent and truncated. For example, 0.5 gives 50, and 1.5 is replaced by the default.
     */
    public static int getImpressionLimitPercent(@NonNull AdInfo adInfo) {
        double impressionLimitSize = adInfo.adSplashInfo.impressionLimitSize;
        if (impressionLimitSize <= 0 || impressionLimitSize > 1) {
            impressionLimitSize = 0.7f;
        }
        return (int) (impressionLimitSize * 100);
    }

    /**
     * Raw operation types 1 and 2 pass through unchanged; every other code, including 0, gives 0.
     */
    public static int getInteractionType(@NonNull AdInfo adInfo) {
        int result = 0;
        switch (adInfo.adBaseInfo.adOperationType) {
            case 1: {
                result = 1;
                break;
            }
            case 2: {
                result = 2;
                break;
            }
            default:
                break;
        }
        return result;
    }

    public static int getEcpm(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.ecpm;
    }


    /**
     * Fills the data object from the helpers above, which need the material, base and advertiser
     * info to exist. The creative ID is set last inside a catch-all, so a failure there still
     * returns the rest of the fields.
     */
    public static KSAdInfoData buildKSAdInfoData(AdInfo adInfo) {
        KSAdInfoData infoData = KSAdInfoData.obtain()
                .setAdDescription(getAdDescription(adInfo))
                .setProductName(getProductName(adInfo))
                .setAdSource(getAdSourceDescription(adInfo))
                .setVideoUrl(getMaterialUrl(adInfo))
                .setMaterialType(getMaterialType(adInfo))
                .setAppIconUrl(getAppIconUrl(adInfo))
                .setAppName(getAppName(adInfo))
                .setImageList(getImageList(adInfo))
                .setVideoCoverImageUrl(getVideoCoverImageUrl(adInfo))
                .setInteractionType(getInteractionType(adInfo));
        try {
            infoData.setCreativeId(getCreativeId(adInfo));
        } catch (Throwable ignore) {
        }
        return infoData;
    }

    /**
     * Uses the same selection as getImageUrlList: type-2 URLs for mapped types 2 and 3 only,
     * otherwise an empty list.
     */
    private static List<String> getImageList(AdInfo adInfo) {
        List<String> imageList = new ArrayList<>();
        switch (getMaterialType(adInfo)) {
            case 2:
            case 3:
                for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature :
                        adInfo.adMaterialInfo.materialFeatureList) {
                    if (materialFeature.featureType == 2 &&
                            !TextUtils.isEmpty(materialFeature.materialUrl)) {
                        imageList.add(materialFeature.materialUrl);
                    }
                }
                break;
            default:
                break;
        }
        return imageList;
    }

    private static String getVideoCoverImageUrl(AdInfo adInfo) {
        AdInfo.AdMaterialInfo.MaterialFeature materialFeature = getPrimaryMaterialFeature(adInfo);
        // Returns null rather than an empty string when the primary feature has no cover URL.
        return !TextUtils.isEmpty(materialFeature.coverUrl) ? materialFeature.coverUrl : null;
    }

    public static String getMediaSmallAppId(AdInfo adInfo) {
        return adInfo.adConversionInfo.smallAppJumpInfo.mediaSmallAppId;
    }

    @Deprecated
    public static String formatIntText(int value) {
        // Formats through formatWithFallback with a fixed pattern from StringCipher.
        return formatWithFallback(value, StringCipher.decode(new byte[]{}, 204));
    }

    public static String formatCountLabel(int value) {
        // Puts a fixed prefix before the number and lets DecodedAppender add the suffix and build
        // the result.
        StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, 39)).append(value);
        return DecodedAppender.appendDecodedAndBuild(new byte[]{}, 147, builder);
    }

    public static String formatWithFallback(int value, String fmt) {
        // A null pattern is replaced by a default. String.format throws IllegalFormatException if
        // the pattern does not accept a single int.
        fmt = fmt == null ? StringCipher.decode(new byte[]{}, 12) : fmt;
        return String.format(fmt, value);
    }

    /**
     * Returns 0 for a null ad, as do the two getters below, despite the NonNull annotation.
     */
    public static int getOcpcActionType(@NonNull AdInfo adInfo) {
        if (adInfo == null) {
            return 0;
        }
        return adInfo.ocpcActionType;
    }

    public static int getIndustryFirstLevelId(@NonNull AdInfo adInfo) {
        if (adInfo == null) {
            return 0;
        }
        return adInfo.adBaseInfo.industryFirstLevelId;
    }

    public static int getCampaignType(@NonNull AdInfo adInfo) {
        if (adInfo == null) {
            return 0;
        }
        return adInfo.adBaseInfo.campaignType;
    }

    public static int getBannerAutoPlayType(AdInfo adInfo) {
        return adInfo.adBannerInfo.videoAutoPlayType;
    }

    public static boolean isBannerCarouselSupported(AdInfo adInfo) {
        return adInfo.adBannerInfo.isSupportCarousel;
    }

    /**
     * A missing component info, or any Throwable from the nested chain, gives false.
     */
    public static boolean isStyleComponentEnabled(AdInfo adInfo) {
        try {
            if (adInfo.adMatrixInfo.adDataV2.styleComponentInfo != null) {
                return adInfo.adMatrixInfo.adDataV2.styleComponentInfo.styleComponentFlag;
            }
        } catch (Throwable throwable) {
            // ignore
        }
        return false;
    }

    /**
     * Builds the ComponentParam JSON from the play card and end card page IDs, using 0 for a
     * missing card. Missing component info or any Throwable yields an empty string.
     */
    public static String getComponentParamJson(AdInfo adInfo) {
        try {
            AdMatrixInfo.StyleComponentInfo adStyleComponentInfo = adInfo.adMatrixInfo.adDataV2.styleComponentInfo;
            if (adStyleComponentInfo != null) {
                long playCardId = adStyleComponentInfo.playCardInfo != null ? adStyleComponentInfo.playCardInfo.pageId : 0L;
                long endCardId = adStyleComponentInfo.endCardInfo != null ? adStyleComponentInfo.endCardInfo.pageId : 0L;
                return AdMatrixInfo.ComponentParam.obtain()
                        .setPageId(playCardId).setEndCardPageId(endCardId)
                        .toJson().toString();
            }
        } catch (Throwable ignore) {
        }
        return "";
    }

    public static boolean isKsUaPatternEnabled(AdInfo adInfo) {
        return adInfo.ksUaPattern;
    }

    public static boolean isUnionMark(AdInfo adInfo) {
        return adInfo.unionMark;
    }

    /**
     * Uses the parsed first time when it is positive and falls back to 3 otherwise.
     */
    public static int getFirstDrawActionBarTime(@NonNull AdInfo adInfo) {
        int[] drawActionBarTimes = getDrawActionBarTimes(adInfo);
        if (drawActionBarTimes[0] > 0) {
            return drawActionBarTimes[0];
        }
        return 3;
    }

    @NonNull
    private static int[] getDrawActionBarTimes(@NonNull AdInfo adInfo) {
        int[] drawActionBarTimes = {3, 3, 3};
        String arrayTimeText = adInfo.adBaseInfo.mABParams.drawActionBarTimes;
        if (TextUtils.isEmpty(arrayTimeText)) {
            return drawActionBarTimes;
        }
        try {
            String[] times = arrayTimeText.split(StringCipher.decode(new byte[]{}, 143));
            if (times.length < 3) {
                return drawActionBarTimes;
            }
            drawActionBarTimes[0] = Integer.parseInt(times[0]);
            drawActionBarTimes[1] = Integer.parseInt(times[1]);
            drawActionBarTimes[2] = Integer.parseInt(times[2]);
        } catch (Exception e) {
            Logger2.printStackTrace(e);
        }
        return drawActionBarTimes;
    }

    /**
     * Times are cumulative: the second equals the first plus its own gap, with 3 replacing a gap
     * that is not positive. For example, parsed values 4, 0, 6 give 4 + 3 = 7.
     */
    public static int getSecondDrawActionBarTime(@NonNull AdInfo adInfo) {
        int[] drawActionBarTimes = getDrawActionBarTimes(adInfo);
        int second = drawActionBarTimes[1] > 0 ? drawActionBarTimes[1] : 3;
        return getFirstDrawActionBarTime(adInfo) + second;
    }

    /**
     * Adds the third gap to the cumulative second time. With 4, 0, 6, this gives 7 + 6 = 13.
     */
    public static int getThirdDrawActionBarTime(@NonNull AdInfo adInfo) {
        int[] drawActionBarTimes = getDrawActionBarTimes(adInfo);
        int third = drawActionBarTimes[2] > 0 ? drawActionBarTimes[2] : 3;
        return getSecondDrawActionBarTime(adInfo) + third;
    }

    /**
     * Splits the configured string and keeps only positive integers. A parse failure stops the
     * loop but keeps the values already added. An empty result, whatever the cause, becomes a
     * single 3, so the list returned is never empty.
     */
    @Nullable
    public static List<Integer> getVideoPlayedNSList(@NonNull AdInfo adInfo) {
        String videoPlayedNS = adInfo.adBaseInfo.videoPlayedNS;
        List<Integer> videoPlayedNSList = new ArrayList<>();
        if (!TextUtils.isEmpty(videoPlayedNS)) {
            try {
                String[] vps = videoPlayedNS.split(StringCipher.decode(new byte[]{104, 103, 61, 61, 10}, 77));
                for (String vp : vps) {
                    int vpInt = Integer.parseInt(vp);
                    //大于0的有效处理
                    if (vpInt > 0) {
                        videoPlayedNSList.add(vpInt);
                    }
                }
            } catch (Exception e) {
                Logger2.printStackTrace(e);
            }
        }
        if (videoPlayedNSList.isEmpty()) {
            videoPlayedNSList.add(3);
        }
        return videoPlayedNSList;
    }

    /**
     * True only for a JSON object with at least one key. Anything the JSONObject constructor
     * throws is caught and gives false.
     */
    public static boolean hasVideoPlayedNSConfig(AdInfo adInfo) {
        try {
            JSONObject jsonObject = new JSONObject(adInfo.adBaseInfo.videoPlayedNSConfig);
            return jsonObject.length() != 0;
        } catch (Throwable th) {
            return false;
        }
    }

    public static boolean isSupportKeepPlaying(AdInfo adInfo) {
        return adInfo.adConversionInfo.isSupportKeepPlaying;
    }

    public static long getKeepPlayingBackOffTime(AdInfo adInfo) {
        return adInfo.adConversionInfo.keepPlayingBackOffTime;
    }

    @NonNull
    public static ImageInfo buildImageInfo(@NonNull AdInfo adInfo) {
        String coverUrl = AdInfoHelper.getVideoFirstFrame(adInfo);
        int width = AdInfoHelper.getVideoWidth(adInfo);
        int height = AdInfoHelper.getVideoHeight(adInfo);
        boolean useCover;
        if (StringUtils.isNullString(coverUrl)
                || StringUtils.isInvalidUrl(coverUrl)
                || width == 0 || height == 0) {
            useCover = true;
            coverUrl = AdInfoHelper.getCoverUrl(adInfo);
            width = AdInfoHelper.getMaterialWidth(adInfo);
            height = AdInfoHelper.getMaterialHeight(adInfo);
        } else {
            useCover = false;
        }
        final String tag = StringDecoder.decode(new byte[]{}, 17);
        StringBuilder message = new StringBuilder(StringCipher.decode(new byte[]{}, 152));
        message.append(coverUrl);
        DecodedAppender.appendDecodedAndFlag(new byte[]{}, 54, message, useCover);
        Logger2.d(tag, message.append(StringDecoder.decode(new byte[]{}, 32)).toString());
        return new ImageInfo(coverUrl, width, height, true, useCover);
    }

    public static String getWebPageTipbarText(AdInfo adInfo) {
        String tips = adInfo.downloadSafeInfo.webPageTipbarText;
        // A default tip text replaces an empty server value, so the result is not empty.
        return !TextUtils.isEmpty(tips) ? tips : StringCipher.decode(new byte[]{}, 118);
    }

    public static boolean isWebPageTipbarEnabled(AdInfo adInfo) {
        return adInfo.downloadSafeInfo.webPageTipbarSwitch;
    }

    public static boolean isSecWindowPopEnabled(AdInfo adInfo) {
        return adInfo.downloadSafeInfo.secWindowPopSwitch;
    }

    public static boolean isSecWindowPopNoWifiEnabled(AdInfo adInfo) {
        return adInfo.downloadSafeInfo.secWindowPopNoWifiSwitch;
    }

    /**
     * App ads read the jump type from compliance info; other ads read it from the un-download
     * region config. Each branch returns -1 when its config is missing.
     */
    public static int getMaterialJumpType(AdInfo adInfo) {
        if (isAppAd(adInfo)) {
            if (adInfo.downloadSafeInfo.complianceInfo == null) {
                return -1;
            }
            return adInfo.downloadSafeInfo.complianceInfo.materialJumpType;
        }

        if (adInfo.unDownloadConf.unDownloadRegionConf == null) {
            return -1;
        }
        return adInfo.unDownloadConf.unDownloadRegionConf.materialJumpType;
    }

    public static int getCycleAggregateStyle(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.cycleAggregateStyle;
    }

    /**
     * Returns null when getFansCountText gives none, for example below 200 fans. The count is
     * placed in a format string and colored where it appears. If the formatted text does not
     * contain it, the result is null. The inclusive flags let text inserted at either edge take
     * the color too.
     */
    @Nullable
    public static SpannableString getFansCountSpannable(AdInfo adInfo, @ColorInt int color) {
        String fansCountText = getFansCountText(adInfo);
        SpannableString fansCountSpannable = null;
        if (fansCountText != null) {
            String fullText = String.format(StringDecoder.decode(new byte[]{}, 143), fansCountText);
            int start = fullText.indexOf(fansCountText);
            if (start >= 0) {
                fansCountSpannable = new SpannableString(fullText);
                fansCountSpannable.setSpan(new ForegroundColorSpan(color), start,
                        start + fansCountText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        return fansCountSpannable;
    }

    /**
     * Needs a non-empty live reservation info from AdLiveHelper and inner ad type 2.
     */
    @Deprecated
    public static boolean isMerchantLiveReservationAd(@NonNull AdTemplate adTemplate) {
        AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
        AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo = AdLiveHelper.getMerchantLiveReservationInfo(adTemplate);
        return merchantLiveReservationInfo != null && !merchantLiveReservationInfo.isEmpty() && adInfo.adStyleConfInfo.innerAdType == 2;
    }

    @NonNull
    public static String getDisplayName(@NonNull AdInfo adInfo) {
        String displayName = isAppAd(adInfo) ? getAppName(adInfo) : getProductName(adInfo);
        if (TextUtils.isEmpty(displayName)) {
            displayName = adInfo.advertiserInfo.rawUserName;
        }
        return TextUtils.isEmpty(displayName) ? StringCipher.decode(new byte[]{}, 119) : displayName;
    }

    /**
     * Video ads need a primary material URL; all others need at least one image URL, so types 8
     * and 0 are never valid.
     */
    public static boolean isMaterialValid(@NonNull AdInfo adInfo) {
        return isVideoMaterial(adInfo) ? !TextUtils.isEmpty(getMaterialUrl(adInfo)) : !getImageUrlList(adInfo).isEmpty();
    }

    /**
     * Only the URL is set; the size fields keep whatever the ImageInfo constructor gives them.
     */
    @NonNull
    public static ImageInfo getIconImage(@NonNull AdInfo adInfo) {
        ImageInfo iconImage = new ImageInfo();
        iconImage.url = getAppIconUrl(adInfo);
        return iconImage;
    }

    /**
     * Needs insert-screen info to exist and the material to pass isMaterialValid.
     */
    public static boolean supportsInterstitial(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo != null && isMaterialValid(adInfo);
    }

    public static boolean isCloseCountdownDisabled(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.closeCountdownDisabled;
    }

    public static boolean isFixedCloseDuration(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.fixedCloseDuration;
    }

    /**
     * Reads the nested tool bar info from the template's ad, so every object on that path must
     * exist.
     */
    public static long getCallButtonShowTimeMs(@NonNull AdTemplate adTemplate) {
        return AdTemplateHelper.getAdInfo(adTemplate).adStyleInfo.playDetailInfo.detailTopToolBarInfo.callButtonShowTime;
    }

    public static String getCallButtonDescription(@NonNull AdTemplate adTemplate) {
        return AdTemplateHelper.getAdInfo(adTemplate).adStyleInfo.playDetailInfo.detailTopToolBarInfo.callButtonDescription;
    }

    public static boolean shouldShowDownloadLandPage(@NonNull AdInfo adInfo) {
        // The app-ad counterpart of isLandingPageEnabledForNonApp; both share the landing page
        // rules above.
        return isAppAd(adInfo) && isLandingPageEnabled(adInfo);
    }

    public static long getUrlReplaceTimeout(@NonNull AdInfo adInfo) {
        return adInfo.adConversionInfo.urlReplaceTimeout;
    }

    public static int getAdStyle(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.adStyle;
    }
}
