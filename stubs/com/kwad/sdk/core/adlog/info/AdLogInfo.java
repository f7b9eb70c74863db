// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.adlog.info.AdLogInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.adlog.info;

public class AdLogInfo implements com.kwad.sdk.core.JsonModel {
    public int actionType;
    public com.kwad.sdk.core.response.model.AdTemplate adTemplate;
    public java.lang.String adnExtra;
    public int adnMaterialType;
    public java.lang.String adnMaterialUrl;
    public java.lang.String adnName;
    public java.lang.String adnRequestId;
    public java.lang.String adnSlotId;
    public int adnType;
    public int adxResult;
    public int adxType;
    public java.lang.String appName;
    public int areaType;
    public double bidPrice;
    public int bidType;
    public int cacheStatus;
    public int cacheType;
    public int clickArea;
    public int clickPosition;
    public int clickType;
    public int closeType;
    public int convertType;
    public int deepLinkStatus;
    public java.lang.String deepLinkUrl;
    public int downloadSource;
    public int downloadStatus;
    public int downloadType;
    public int elementType;
    public long endTime;
    public java.lang.String entryName;
    public int entryType;
    public int errorCode;
    public java.lang.String errorDetail;
    public java.lang.String errorMessage;
    public long eventTime;
    public java.lang.String extraInfo;
    public java.lang.String extraMessage;
    public org.json.JSONObject extraParams;
    public com.kwad.sdk.core.adlog.info.AdLogInfo.ExtrasValue extras;
    public int installStatus;
    public int interactionType;
    public int itemType;
    public int landingPageType;
    public int layoutType;
    public java.lang.Object lengthPair;
    public int loadCount;
    public long loadDuration;
    public int loadStatus;
    public int materialIndex;
    public java.lang.String packageName;
    public int pageIndex;
    public int pageType;
    public java.lang.String pageUrl;
    public java.lang.String payload;
    public int playCount;
    public long playDuration;
    public int playStatus;
    public int playedTime;
    public double price;
    public int renderType;
    public long requestTime;
    public int retryCount;
    public int sceneType;
    public int screenOrientation;
    public java.lang.String sessionId;
    public int showType;
    public com.kwad.sdk.utils.AdUtils.AdSourceConfig sourceConfig;
    public int sourceType;
    public long startTime;
    public int statusCode;
    public int styleType;
    public long timestamp;
    public int totalTime;
    public com.kwad.sdk.core.adlog.AdLogExtras.AdTrackBuilder trackBuilder;
    public com.kwad.sdk.core.adlog.AdLogExtras.AdTrackBuilder trackInfo;
    public com.kwad.sdk.core.adlog.AdLogExtras.AdTrackBuilder trackParams;
    public int triggerType;
    public int type;
    public int viewCount;
    public AdLogInfo() { }
    public void applyState(int a0) { }
    public static com.kwad.sdk.core.adlog.info.AdLogInfo create() { return null; }
    public com.kwad.sdk.core.adlog.AdLogExtras.AdTrackBuilder getTrackBuilder() { return null; }
    public com.kwad.sdk.core.adlog.info.AdLogInfo setReportFlag(int a0) { return null; }
    public com.kwad.sdk.core.adlog.info.AdLogInfo setScene(int a0) { return null; }
    public void setTrackBuilder(com.kwad.sdk.core.adlog.AdLogExtras.AdTrackBuilder a0) { }
    public static class ExtrasValue {
        public ExtrasValue() { }
        public com.kwad.sdk.core.adlog.info.AdLogInfo.ExtrasValue.ToJsonValue toJson() { return null; }
        public static class ToJsonValue {
            public ToJsonValue() { }
        }
    }
    public long playPosition;
    public int playProgress;
    public int reportType;
    public int reportScene;
    public double shakeValue;
    public int slideStyle;
    public int slideDistance;
    public long watchDuration;
}
