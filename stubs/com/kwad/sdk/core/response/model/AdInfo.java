// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.model.AdInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.model;

public class AdInfo extends com.kwad.sdk.core.response.json.BaseJsonModel implements com.kwad.sdk.core.JsonModel {
    public com.kwad.sdk.core.response.model.AdInfo.AdAggregateInfo adAggregateInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdBannerInfo adBannerInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdBaseInfo adBaseInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdConversionInfo adConversionInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdDrawInfo adDrawInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdFeedInfo adFeedInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdInsertScreenInfo adInsertScreenInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdMaterialInfo adMaterialInfo;
    public com.kwad.sdk.core.response.model.AdMatrixInfo adMatrixInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdPreloadInfo adPreloadInfo;
    public com.kwad.sdk.core.response.model.AdProductInfo adProductInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdRewardInfo adRewardInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdSplashInfo adSplashInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdStyleConfInfo adStyleConfInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo adStyleInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo adStyleInfo2;
    public java.util.ArrayList<java.lang.Object> adTrackInfoList;
    public com.kwad.sdk.core.response.model.AdInfo.AdvertiserInfo advertiserInfo;
    public java.lang.String downloadFilePath;
    public java.lang.String downloadId;
    public com.kwad.sdk.core.response.model.AdInfo.DownloadSafeInfo downloadSafeInfo;
    public com.kwad.sdk.core.response.model.AdInfo.FullScreenVideoInfo fullScreenVideoInfo;
    public boolean isAllowVideoAutoPlay;
    public boolean ksUaPattern;
    public long mStartDownloadTime;
    public int ocpcActionType;
    public int progress;
    public java.lang.String serverExt;
    public long soFarBytes;
    public int status;
    public long totalBytes;
    public java.lang.String trace;
    public com.kwad.sdk.core.response.model.AdInfo.UnDownloadConf unDownloadConf;
    public boolean unionMark;
    public AdInfo() { }
    public static class AdAggregateInfo implements com.kwad.sdk.core.JsonModel {
        public int aggregateAdType;
        public java.lang.String hotTagUrl;
        public java.lang.String upperTab;
        public AdAggregateInfo() { }
    }
    public static class AdBannerInfo implements com.kwad.sdk.core.JsonModel {
        public boolean isSupportCarousel;
        public int videoAutoPlayType;
        public int videoSoundType;
        public AdBannerInfo() { }
    }
    public static class AdBaseInfo implements com.kwad.sdk.core.JsonModel {
        public java.lang.String adActionBarColor;
        public java.lang.String adActionDescription;
        public int adAttributeType;
        public long adCacheSecond;
        public int adCacheSize;
        public int adCacheStrategy;
        public int adCacheSwitch;
        public java.lang.String adDescription;
        public java.lang.String adGrayMarkIcon;
        public java.lang.String adMarkIcon;
        public int adOperationType;
        public int adRolloutSize;
        public int adShowDuration;
        public java.lang.String adSourceDescription;
        public int adSourceType;
        public com.kwad.sdk.core.response.model.AdInfo.H5Config apiExpParam;
        public java.lang.String appCategory;
        public java.lang.String appDescription;
        public java.lang.String appDownloadCountDesc;
        public java.lang.String appIconUrl;
        public com.kwad.sdk.core.response.model.AdInfo.MaterialSize appImageSize;
        public java.util.ArrayList<java.lang.Object> appImageUrl;
        public java.lang.String appName;
        public java.lang.String appPackageName;
        public int appScore;
        public java.lang.String appVersion;
        public int campaignType;
        public java.lang.String clickUrl;
        public java.lang.String convUrl;
        public java.lang.String corporationName;
        public long creativeId;
        public int ecpm;
        public boolean enableClientProofreadTime;
        public int enableSkipAd;
        public boolean extraClickReward;
        public int industryFirstLevelId;
        public java.lang.String installAppLabel;
        public int itemType;
        public long liveDisplayWatchingCount;
        public java.lang.String liveStreamId;
        public com.kwad.sdk.core.response.model.ABParams mABParams;
        public java.lang.String openAppLabel;
        public long packageSize;
        public java.lang.String productName;
        public java.lang.String realAppName;
        public int roiType;
        public java.lang.String sdkExtraData;
        public java.lang.String showUrl;
        public int skipSecond;
        public int taskType;
        public int universeLiveType;
        public java.lang.String videoPlayedNS;
        public java.lang.String videoPlayedNSConfig;
        public long viewCount;
        public AdBaseInfo() { }
        public int adStyle;
    }
    public static class AdConversionInfo implements com.kwad.sdk.core.JsonModel {
        public java.lang.String adExt;
        public java.lang.String appDownloadUrl;
        public boolean appSecondConfirmationSwitch;
        public boolean blockCallbackIfSpam;
        public java.lang.String callbackUrl;
        public java.lang.String callbackUrlInfo;
        public java.util.ArrayList deeplinkConf;
        public java.lang.String deeplinkExtra;
        public java.lang.String deeplinkUrl;
        public int h5DeeplinkLimitedTimeMs;
        public boolean h5SecondConfirmationSwitch;
        public int h5Type;
        public java.lang.String h5Url;
        public boolean interceptH5JumpAppMkt;
        public int interceptH5JumpTimeOut;
        public boolean isSupportKeepPlaying;
        public long keepPlayingBackOffTime;
        public java.lang.String liveServiceToken;
        public long liveVisitorId;
        public java.lang.String marketUrl;
        public boolean needDeeplinkReplaceAdapta;
        public int playableDeeplinkLimitedTimeMs;
        public com.kwad.sdk.core.response.model.AdInfo.PlayableStyleInfo playableStyleInfo;
        public java.lang.String playableUrl;
        public int retryH5TimeStep;
        public com.kwad.sdk.core.response.model.AdInfo.SmallAppJumpInfo smallAppJumpInfo;
        public int supportThirdDownload;
        public int webUriSourceType;
        public AdConversionInfo() { }
        public static class DeeplinkItemInfo implements com.kwad.sdk.core.JsonModel {
            public java.util.ArrayList areaConf;
            public java.util.ArrayList sceneConf;
            public java.lang.String url;
            public DeeplinkItemInfo() { }
        }
        public long urlReplaceTimeout;
    }
    public static class AdDrawInfo implements com.kwad.sdk.core.JsonModel {
        public com.kwad.sdk.core.response.model.AdInfo.AdLiveTypeInfo liveTypeInfo;
        public int videoSoundType;
        public AdDrawInfo() { }
    }
    public static class AdFeedInfo implements com.kwad.sdk.core.JsonModel {
        public int videoAutoPlayType;
        public int videoSoundType;
        public AdFeedInfo() { }
    }
    public static class AdInsertScreenInfo implements com.kwad.sdk.core.JsonModel {
        public int autoCloseTime;
        public int cycleAggregateDailyShowCount;
        public int cycleAggregateInterval;
        public int cycleAggregateStyle;
        public boolean cycleAggregateSwitch;
        public int retainWindowBasedAdShowCount;
        public int retainWindowDailyShowCount;
        public int retainWindowStyle;
        public java.lang.String retainWindowText;
        public AdInsertScreenInfo() { }
        public boolean closeCountdownDisabled;
        public boolean fixedCloseDuration;
    }
    public static class AdLiveTypeInfo implements com.kwad.sdk.core.JsonModel {
        public int actionbarCardType;
        public AdLiveTypeInfo() { }
    }
    public static class AdMaterialInfo implements com.kwad.sdk.core.JsonModel {
        public int derivativeMaterialType;
        public java.util.List<com.kwad.sdk.core.response.model.AdInfo.AdMaterialInfo.MaterialFeature> materialFeatureList;
        public int materialType;
        public boolean videoVoice;
        public AdMaterialInfo() { }
        public static class MaterialFeature implements com.kwad.sdk.core.JsonModel {
            public java.lang.String blurBackgroundUrl;
            public long commentCount;
            public java.lang.String coverUrl;
            public int featureType;
            public java.lang.String firstFrame;
            public int height;
            public long likeCount;
            public java.lang.String materialUrl;
            public long photoId;
            public java.lang.String ruleId;
            public int source;
            public int videoDuration;
            public int videoHeight;
            public int videoWidth;
            public java.lang.String webpCoverUrl;
            public int width;
            public MaterialFeature() { }
        }
    }
    public static class AdPreloadInfo implements com.kwad.sdk.core.JsonModel {
        public java.lang.String preloadId;
        public java.lang.String preloadTips;
        public int preloadType;
        public int validityPeriod;
        public AdPreloadInfo() { }
    }
    public static class AdRewardInfo implements com.kwad.sdk.core.JsonModel {
        public com.kwad.sdk.core.response.model.AdInfo.CallBackStrategyInfo callBackStrategyInfo;
        public boolean recommendAggregateSwitch;
        public com.kwad.sdk.core.response.model.AdInfo.RewardFraudVerifyInfo rewardFraudVerifyInfo;
        public int rewardTime;
        public boolean rewardVideoEndCardSwitch;
        public int showLandingPage;
        public int skipShowTime;
        public AdRewardInfo() { }
    }
    public static class AdShowVideoH5Info implements com.kwad.sdk.core.JsonModel {
        public int showPageType;
        public boolean videoAutoLoopAtH5;
        public boolean videoClickAtH5;
        public boolean videoMutedAtH5;
        public AdShowVideoH5Info() { }
    }
    public static class AdSplashInfo implements com.kwad.sdk.core.JsonModel {
        public int countdownShow;
        public com.kwad.sdk.core.response.model.AdInfo.CutRuleInfo cutRuleInfo;
        public int fullScreenClickSwitch;
        public int imageDisplaySecond;
        public double impressionLimitSize;
        public boolean impressionStatisticalChangeSwitch;
        public int logoPosition;
        public int mute;
        public int skipButtonPosition;
        public int skipSecond;
        public java.lang.String skipTips;
        public int skipType;
        public java.lang.String speakerIconUrl;
        public java.lang.String speakerMuteIconUrl;
        public int splashShowClickButtonSwitch;
        public int videoDisplaySecond;
        public AdSplashInfo() { }
    }
    public static class AdStyleConfInfo implements com.kwad.sdk.core.JsonModel {
        public int actionBarType;
        public int adPushDownloadJumpType;
        public int adPushIntervalTime;
        public int adPushShowAfterTime;
        public boolean adPushSwitch;
        public com.kwad.sdk.core.response.model.AdInfo.AdShowVideoH5Info adShowVideoH5Info;
        public long closeDelaySeconds;
        public int confirmCardType;
        public int endCardType;
        public int fullScreenSkipShowTime;
        public int innerAdType;
        public com.kwad.sdk.core.response.model.AdInfo.NativeAdInfo nativeAdInfo;
        public long playableCloseSeconds;
        public int rewardSkipConfirmSwitch;
        public boolean rewardVideoInteractSwitch;
        public boolean useNativeForOuterLiveAd;
        public AdStyleConfInfo() { }
    }
    public static class AdTrackInfo implements com.kwad.sdk.core.JsonModel {
        public int type;
        public java.util.ArrayList<java.lang.String> urls;
        public AdTrackInfo() { }
    }
    public static class AdvertiserInfo implements com.kwad.sdk.core.JsonModel {
        public java.lang.String adAuthorText;
        public java.lang.String authorIconGuide;
        public java.lang.String brief;
        public int fansCount;
        public boolean followed;
        public java.lang.String portraitUrl;
        public java.lang.String rawUserName;
        public java.lang.String userGender;
        public long userId;
        public java.lang.String userName;
        public AdvertiserInfo() { }
    }
    public static class CallBackStrategyInfo implements com.kwad.sdk.core.JsonModel {
        public int callBackAdvanceMs;
        public int impressionCheckMs;
        public boolean rewardAdvanceSwitch;
        public boolean serverCheckSwitch;
        public CallBackStrategyInfo() { }
    }
    public static class ComplianceInfo implements com.kwad.sdk.core.JsonModel {
        public int actionBarType;
        public int describeBarType;
        public int materialJumpType;
        public int titleBarTextSwitch;
        public ComplianceInfo() { }
    }
    public static class CutRuleInfo implements com.kwad.sdk.core.JsonModel {
        public int picHeight;
        public int safeAreaHeight;
        public int viewTopMargin;
        public CutRuleInfo() { }
    }
    public static class DownloadSafeInfo implements com.kwad.sdk.core.JsonModel {
        public java.lang.String appName;
        public java.lang.String appPermissionInfoUrl;
        public java.lang.String appPrivacyUrl;
        public java.lang.String appVersion;
        public java.lang.String autoDownloadUrl;
        public com.kwad.sdk.core.response.model.AdInfo.ComplianceInfo complianceInfo;
        public java.lang.String corporationName;
        public boolean downloadPauseEnable;
        public java.lang.String introductionInfo;
        public java.lang.String introductionInfoUrl;
        public long packageSize;
        public java.lang.String permissionInfo;
        public java.lang.String recordNumber;
        public boolean secWindowPopNoWifiSwitch;
        public boolean secWindowPopSwitch;
        public boolean webPageTipbarSwitch;
        public java.lang.String webPageTipbarText;
        public java.lang.String windowPopUrl;
        public DownloadSafeInfo() { }
    }
    public static class FullScreenVideoInfo implements com.kwad.sdk.core.JsonModel {
        public boolean fullScreenEndCardSwitch;
        public FullScreenVideoInfo() { }
    }
    public static class H5Config implements com.kwad.sdk.core.JsonModel {
        public boolean aggregateMiddlePageShowPathSwitch;
        public int apiAdTag;
        public int apiBreathLamp;
        public int apiMisTouch;
        public boolean deeplinkOptimizeSwitch;
        public java.lang.String tagTip;
        public H5Config() { }
    }
    public static class MaterialSize implements com.kwad.sdk.core.JsonModel {
        public int height;
        public int width;
        public MaterialSize() { }
    }
    public static class NativeAdInfo implements com.kwad.sdk.core.JsonModel {
        public com.kwad.sdk.core.response.model.AdInfo.NativeAdShakeInfo shakeInfo;
        public NativeAdInfo() { }
    }
    public static class NativeAdShakeInfo implements com.kwad.sdk.core.JsonModel {
        public int acceleration;
        public boolean enableShake;
        public NativeAdShakeInfo() { }
    }
    public static class PlayableStyleInfo implements com.kwad.sdk.core.JsonModel {
        public int playableOrientation;
        public PlayableStyleInfo() { }
    }
    public static class RewardFraudVerifyInfo implements com.kwad.sdk.core.JsonModel {
        public int fraudVerifyAdvanceMs;
        public boolean fraudVerifySwitch;
        public RewardFraudVerifyInfo() { }
    }
    public static class SmallAppJumpInfo implements com.kwad.sdk.core.JsonModel {
        public java.lang.String mediaSmallAppId;
        public java.lang.String originId;
        public java.lang.String smallAppJumpUrl;
        public SmallAppJumpInfo() { }
    }
    public static class UnDownloadConf implements com.kwad.sdk.core.JsonModel {
        public com.kwad.sdk.core.response.model.AdInfo.UnDownloadRegionConf unDownloadRegionConf;
        public UnDownloadConf() { }
    }
    public static class UnDownloadRegionConf implements com.kwad.sdk.core.JsonModel {
        public int actionBarType;
        public int describeBarType;
        public int materialJumpType;
        public UnDownloadRegionConf() { }
    }
}
