// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.model.AdStyleInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.model;

public class AdStyleInfo implements com.kwad.sdk.core.JsonModel {
    public com.kwad.sdk.core.response.model.AdStyleInfo.AdBrowseInfo adBrowseInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo.ExtraDisplayInfo extraDisplayInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo.FeedAdInfo feedAdInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo playDetailInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo playEndInfo;
    public java.lang.String playableExtraData;
    public boolean slideClick;
    public AdStyleInfo() { }
    public static class AdBrowseInfo implements com.kwad.sdk.core.JsonModel {
        public int adBrowseDuration;
        public int enableAdBrowse;
        public java.lang.String rewardDescription;
        public AdBrowseInfo() { }
    }
    public static class ExposeTagInfo implements com.kwad.sdk.core.JsonModel {
        public java.lang.String text;
        public ExposeTagInfo() { }
    }
    public static class ExtraDisplayInfo implements com.kwad.sdk.core.JsonModel {
        public java.util.ArrayList exposeTagInfoList;
        public ExtraDisplayInfo() { }
    }
    public static class FeedAdInfo implements com.kwad.sdk.core.JsonModel {
        public double heightRatio;
        public java.lang.String templateConfig;
        public FeedAdInfo() { }
    }
    public static class PlayDetailInfo implements com.kwad.sdk.core.JsonModel {
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailCommonInfo detailCommonInfo;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo detailTopToolBarInfo;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailWebCardInfo detailWebCardInfo;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.PatchAdInfo patchAdInfo;
        public int type;
        public PlayDetailInfo() { }
        public static class ActionBarInfo implements com.kwad.sdk.core.JsonModel {
            public long cardShowTime;
            public long lightBtnShowTime;
            public long translateBtnShowTime;
            public ActionBarInfo() { }
        }
        public static class DetailCommonInfo implements com.kwad.sdk.core.JsonModel {
            public int middleEndcardShowTime;
            public int rewardFullClickSwitch;
            public int rewardInteractionType;
            public DetailCommonInfo() { }
        }
        public static class DetailTopToolBarInfo implements com.kwad.sdk.core.JsonModel {
            public java.lang.String callButtonDescription;
            public long callButtonShowTime;
            public long maxTimeOut;
            public java.lang.String rewardCallDescription;
            public java.lang.String rewardIconUrl;
            public int style;
            public DetailTopToolBarInfo() { }
        }
        public static class DetailWebCardInfo implements com.kwad.sdk.core.JsonModel {
            public java.lang.String cardData;
            public long cardShowTime;
            public int cardType;
            public java.lang.String cardUrl;
            public long maxTimeOut;
            public int style;
            public long typeLandscape;
            public long typePortrait;
            public DetailWebCardInfo() { }
        }
        public static class DrawAdInfo extends com.kwad.components.ad.draw.model.DrawAdInfo implements com.kwad.sdk.core.JsonModel {
            public boolean forcedWatch;
            public DrawAdInfo() { }
        }
        public static class PatchAdInfo implements com.kwad.sdk.core.JsonModel {
            public java.lang.String strongStyleAdMark;
            public long strongStyleAppearTime;
            public java.lang.String strongStyleCardUrl;
            public boolean strongStyleEnableClose;
            public long strongStyleShowTime;
            public java.lang.String strongStyleSubTitle;
            public java.lang.String strongStyleTitle;
            public int typePortrait;
            public java.lang.String weakStyleAdMark;
            public long weakStyleAppearTime;
            public java.lang.String weakStyleDownloadingTitle;
            public boolean weakStyleEnableClose;
            public java.lang.String weakStyleIcon;
            public long weakStyleShowTime;
            public java.lang.String weakStyleTitle;
            public PatchAdInfo() { }
        }
        public static class PatchEcInfo implements com.kwad.sdk.core.JsonModel {
            public java.lang.String linkCode;
            public java.lang.String nebulaKwaiLink;
            public int platformTypeCode;
            public java.lang.String strongStyleItemId;
            public java.lang.String strongStyleItemPrice;
            public java.lang.String strongStyleItemUrl;
            public java.lang.String strongStylePicUrl;
            public java.lang.String strongStylePriceAfterComm;
            public java.lang.String strongStyleUserCommAmountBuying;
            public java.lang.String strongStyleUserCommAmountSharing;
            public PatchEcInfo() { }
        }
        public static class WidgetAdInfo implements com.kwad.sdk.core.JsonModel {
            public java.lang.String downloadOngoingLabel;
            public java.lang.String downloadResumeLabel;
            public java.lang.String downloadStartLabel;
            public java.lang.String installAppLabel;
            public java.lang.String openAppLabel;
            public int type;
            public java.lang.String widgetAdIcon;
            public WidgetAdInfo() { }
        }
    }
    public static class PlayEndInfo implements com.kwad.sdk.core.JsonModel {
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo.AdWebCardInfo adWebCardInfo;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endTopToolBarInfo;
        public int showLandingPage3;
        public int type;
        public PlayEndInfo() { }
        public static class AdWebCardInfo implements com.kwad.sdk.core.JsonModel {
            public java.lang.String cardData;
            public long cardDelayTime;
            public int cardShowPlayCount;
            public long cardShowTime;
            public java.lang.String cardUrl;
            public long typeLandscape;
            public long typePortrait;
            public AdWebCardInfo() { }
        }
        public static class EndTopToolBarInfo implements com.kwad.sdk.core.JsonModel {
            public java.lang.String callButtonDescription;
            public java.lang.String rewardIconUrl;
            public EndTopToolBarInfo() { }
        }
    }
}
