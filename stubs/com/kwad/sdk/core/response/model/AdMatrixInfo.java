// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.model.AdMatrixInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.model;

public class AdMatrixInfo implements com.kwad.sdk.core.JsonModel {
    public com.kwad.sdk.core.response.model.AdMatrixInfo.AdDataV2 adDataV2;
    public com.kwad.sdk.core.response.model.AdMatrixInfo.Styles styles;
    public java.util.ArrayList<java.lang.Object> tag;
    public AdMatrixInfo() { }
    public static class ActionBarInfoNew implements com.kwad.sdk.core.JsonModel {
        public int cardType;
        public long maxTimeOut;
        public ActionBarInfoNew() { }
    }
    public static class ActivityMiddlePageInfo implements com.kwad.sdk.core.JsonModel {
        public boolean showHeaderBar;
        public ActivityMiddlePageInfo() { }
    }
    public static class AdBannerTKInfo {
        public AdBannerTKInfo() { }
        public void parseJson(org.json.JSONObject a0) { }
    }
    public static class AdDataV2 implements com.kwad.sdk.core.JsonModel {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.ActionBarInfoNew actionBarInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate actionBarTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate activityTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.FeedInfo adUnionFeedLiveMediaInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.FeedInfo adUnionFeedLiveTemplateInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AggregationCardInfo aggregationCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AdBannerTKInfo bannerTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BottomBannerInfo bottomBannerInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate complianceCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate confirmTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate downloadConfirmCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.DrawTKInfo drawTKCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.DynamicAdStyleInfo dynamicAdStyleInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.EndCardInfo endCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.FeedInfo feedInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.FeedTKInfo feedTKCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.FullScreenInfo fullScreenInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate halfCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.InstalledActivateInfo installedActivateInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.InterstitialCardInfo interstitialCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate middleTKCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.NativeMatrixAdInfo nativeAdInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate neoTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.NeoVideoInfo neoVideoInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate playendTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.PushTKInfo pushTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RewardVideoInteractInfo rewardVideoInteractInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RewardVideoTaskInfo rewardVideoTaskInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RewardWebTaskCloseInfo rewardWebTaskCloseInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate splashActionBarInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.SplashEndCardTKInfo splashEndCardTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.SplashInfo splashInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.SplashPlayCardTKInfo splashPlayCardTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.StyleComponentInfo styleComponentInfo;
        public java.util.ArrayList templateDataList;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate topBarTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.TopFloorTKInfo topFloorTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate videoImageTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate videoLiveTKInfo;
        public AdDataV2() { }
    }
    public static class AdInteractionInfo implements com.kwad.sdk.core.JsonModel {
        public int interactiveStyle;
        public int interactivityDefaultStyle;
        public boolean isMediaDisable;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RotateInfo rotateInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.ShakeInfo shakeInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.SplashSlideInfo slideInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.SplashActionBarInfo splashActionBarInfo;
        public long switchDefaultTime;
        public long tkDefaultTimeout;
        public AdInteractionInfo() { }
    }
    public static class AggregationCardInfo implements com.kwad.sdk.core.JsonModel {
        public int changeTime;
        public long intervalTime;
        public int maxTimesPerDay;
        public AggregationCardInfo() { }
    }
    public static class BaseMatrixTemplate implements com.kwad.sdk.core.JsonModel {
        public int renderType;
        public java.lang.String templateId;
        public BaseMatrixTemplate() { }
    }
    public static class BottomBannerInfo implements com.kwad.sdk.core.JsonModel {
        public int bannerAdType;
        public int bannerSizeType;
        public BottomBannerInfo() { }
    }
    public static class ComponentParam implements com.kwad.sdk.core.JsonModel {
        public long endPageId;
        public long pageId;
        public ComponentParam() { }
        public static com.kwad.sdk.core.response.model.AdMatrixInfo.ComponentParam obtain() { return null; }
        public com.kwad.sdk.core.response.model.AdMatrixInfo.ComponentParam setEndCardPageId(long a0) { return null; }
        public com.kwad.sdk.core.response.model.AdMatrixInfo.ComponentParam setPageId(long a0) { return null; }
    }
    public static class ComponentTemplateInfo implements com.kwad.sdk.core.JsonModel {
        public long pageId;
        public ComponentTemplateInfo() { }
    }
    public static class CycleAggregateInfo implements com.kwad.sdk.core.JsonModel {
        public java.lang.String convertIconUrl;
        public java.lang.String cutIconUrl;
        public java.lang.String refreshIconUrl;
        public CycleAggregateInfo() { }
    }
    public static class DownloadTexts implements com.kwad.sdk.core.JsonModel {
        public java.lang.String adActionDescription;
        public java.lang.String installAppLabel;
        public java.lang.String openAppLabel;
        public DownloadTexts() { }
    }
    public static class DrawTKInfo {
        public DrawTKInfo() { }
        public void parseJson(org.json.JSONObject a0) { }
    }
    public static class DynamicAdStyleInfo implements com.kwad.sdk.core.JsonModel {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.SlideInfo slideInfo;
        public DynamicAdStyleInfo() { }
    }
    public static class EndCardInfo implements com.kwad.sdk.core.JsonModel {
        public int cardShowPlayCount;
        public int cardType;
        public EndCardInfo() { }
    }
    public static class FeedInfo implements com.kwad.sdk.core.JsonModel {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo interactionInfo;
        public FeedInfo() { }
    }
    public static class FeedTKInfo {
        public FeedTKInfo() { }
        public void parseJson(org.json.JSONObject a0) { }
    }
    public static class FullScreenInfo implements com.kwad.sdk.core.JsonModel {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo interactionInfo;
        public FullScreenInfo() { }
    }
    public static class InstalledActivateInfo implements com.kwad.sdk.core.JsonModel {
        public boolean cardSwitch;
        public long showTime;
        public InstalledActivateInfo() { }
    }
    public static class InterstitialCardInfo implements com.kwad.sdk.core.JsonModel {
        public boolean closeAfterClick;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.CycleAggregateInfo cycleAggregateInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo interactionInfo;
        public java.lang.Object renderType;
        public InterstitialCardInfo() { }
    }
    public static class MatrixTag implements com.kwad.sdk.core.JsonModel {
        public boolean isHide;
        public int styleId;
        public java.lang.String type;
        public MatrixTag() { }
    }
    public static class MatrixTemplate implements com.kwad.sdk.core.JsonModel {
        public java.lang.String templateMd5;
        public java.lang.String templateUrl;
        public java.lang.String templateVersion;
        public long templateVersionCode;
        public MatrixTemplate() { }
    }
    public static class MerchantLiveReservationInfo implements com.kwad.sdk.core.JsonModel {
        public int bookUserCount;
        public java.util.ArrayList<java.lang.Object> bookUserUrlList;
        public boolean displayBookCount;
        public boolean displayWeakCard;
        public java.lang.String liveStartTime;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo playEndCard;
        public java.lang.String title;
        public java.lang.String userHeadUrl;
        public MerchantLiveReservationInfo() { }
        public boolean isEmpty() { return false; }
        public static class LiveReservationPlayEndInfo implements com.kwad.sdk.core.JsonModel {
            public java.lang.String detailBtnTitle;
            public java.lang.String reservationBtnTitle;
            public LiveReservationPlayEndInfo() { }
        }
    }
    public static class NativeMatrixAdInfo implements com.kwad.sdk.core.JsonModel {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo interactionInfo;
        public NativeMatrixAdInfo() { }
    }
    public static class NeoVideoInfo extends com.kwad.sdk.core.b_2 {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo interactionInfo;
        public NeoVideoInfo() { }
        public void parseJson(org.json.JSONObject a0) { }
    }
    public static class PreLandingPageTKInfo implements com.kwad.sdk.core.JsonModel {
        public int preLandingPageShowType;
        public PreLandingPageTKInfo() { }
    }
    public static class PushTKInfo {
        public java.lang.CharSequence templateId;
        public PushTKInfo() { }
        public void parseJson(org.json.JSONObject a0) { }
    }
    public static class RewardVideoInteractInfo implements com.kwad.sdk.core.JsonModel {
        public int dayMaxLimit;
        public int duration;
        public java.lang.String errorMsg;
        public int intervalShow;
        public int rewardTime;
        public int showTime;
        public int style;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.StyleInfo styleInfo;
        public java.lang.String successfulMsg;
        public java.lang.String templateId;
        public RewardVideoInteractInfo() { }
    }
    public static class RewardVideoTaskInfo implements com.kwad.sdk.core.JsonModel {
        public int duration;
        public int showTime;
        public int taskType;
        public java.lang.String templateId;
        public int thresholdTime;
        public RewardVideoTaskInfo() { }
    }
    public static class RewardWebTaskCloseInfo implements com.kwad.sdk.core.JsonModel {
        public java.lang.String templateId;
        public int webConfirmCardType;
        public RewardWebTaskCloseInfo() { }
    }
    public static class RotateDegreeInfo implements com.kwad.sdk.core.JsonModel {
        public int direction;
        public int rotateDegree;
        public RotateDegreeInfo() { }
    }
    public static class RotateInfo implements com.kwad.sdk.core.JsonModel {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.DownloadTexts downloadTexts;
        public boolean enable;
        public java.lang.String subTitle;
        public java.lang.String title;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RotateDegreeInfo x;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RotateDegreeInfo y;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RotateDegreeInfo z;
        public RotateInfo() { }
    }
    public static class ShakeInfo implements com.kwad.sdk.core.JsonModel {
        public int acceleration;
        public boolean clickDisabled;
        public int componentIndex;
        public boolean enable;
        public java.lang.String subtitle;
        public java.lang.String title;
        public ShakeInfo() { }
    }
    public static class SlideInfo implements com.kwad.sdk.core.JsonModel {
        public java.util.List<java.lang.Integer> angle;
        public SlideInfo() { }
    }
    public static class SplashActionBarInfo implements com.kwad.sdk.core.JsonModel {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.DownloadTexts downloadTexts;
        public java.lang.String title;
        public SplashActionBarInfo() { }
    }
    public static class SplashEndCardTKInfo implements com.kwad.sdk.core.JsonModel {
        public int endCardCountDaily;
        public boolean endCardFullScreenClick;
        public boolean endCardShowCountDown;
        public int endCardShowSecond;
        public SplashEndCardTKInfo() { }
    }
    public static class SplashInfo implements com.kwad.sdk.core.JsonModel {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo interactionInfo;
        public SplashInfo() { }
    }
    public static class SplashPlayCardTKInfo implements com.kwad.sdk.core.JsonModel {
        public int tkTimeout;
        public SplashPlayCardTKInfo() { }
    }
    public static class SplashSlideInfo implements com.kwad.sdk.core.JsonModel {
        public int convertDistance;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.DownloadTexts downloadTexts;
        public int style;
        public java.lang.String subtitle;
        public java.lang.String title;
        public SplashSlideInfo() { }
    }
    public static class StyleComponentInfo implements com.kwad.sdk.core.JsonModel {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.ComponentTemplateInfo endCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.ComponentTemplateInfo playCardInfo;
        public boolean styleComponentFlag;
        public StyleComponentInfo() { }
    }
    public static class StyleInfo implements com.kwad.sdk.core.JsonModel {
        public java.lang.String title;
        public StyleInfo() { }
    }
    public static class Styles implements com.kwad.sdk.core.JsonModel {
        public java.util.ArrayList templateList;
        public Styles() { }
    }
    public static class TemplateData implements com.kwad.sdk.core.JsonModel {
        public java.lang.String data;
        public long templateDelayTime;
        public long templateShowTime;
        public TemplateData() { }
    }
    public static class TopFloorTKInfo {
        public TopFloorTKInfo() { }
        public void parseJson(org.json.JSONObject a0) { }
    }
}
