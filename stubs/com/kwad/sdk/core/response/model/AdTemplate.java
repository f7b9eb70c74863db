// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.model.AdTemplate (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.model;

public class AdTemplate implements com.kwad.sdk.core.JsonModel {
    public java.util.List<com.kwad.sdk.core.response.model.AdInfo> adInfoList;
    public long adLoadTotalTime;
    public long adShowStartTimeStamp;
    public int adStyle;
    public com.kwad.sdk.core.response.model.AdVideoPreCacheConfig adVideoPreCacheConfig;
    public long addStartTime;
    public int contentType;
    public boolean converted;
    public int defaultType;
    public int downLoadType;
    public long downloadDuration;
    public java.lang.String extra;
    public boolean fromCache;
    public java.lang.String impAdExtra;
    public java.lang.String installFrom;
    public boolean isNativeRewardPreview;
    public boolean isWebViewDownload;
    public long llsid;
    public long loadDataTime;
    public com.kwad.sdk.internal.api.SceneImpl mAdScene;
    public com.kwad.sdk.core.response.model.AdStatusInfo mAdStatusInfo;
    public long mBidEcpm;
    public boolean mClickOpenAppStore;
    public java.lang.String mDataCacheTraceElement;
    public java.lang.String mDataLoadTraceElement;
    public int mInitVoiceStatus;
    public boolean mInstallApkFormUser;
    public boolean mInstallApkFromSDK;
    public boolean mIsAudioEnable;
    public boolean mIsForceJumpLandingPage;
    public boolean mIsFromContent;
    public int mIsLeftSlipStatus;
    public int mMediaPlayerType;
    public java.lang.String mOriginJString;
    public long mOutClickTimeParam;
    public com.kwad.sdk.core.response.model.PageInfo mPageInfo;
    public int mPhotoResponseType;
    public boolean mPvReported;
    public boolean mRewardVerifyCalled;
    public java.lang.String mUniqueId;
    public com.kwad.sdk.core.response.model.VideoPlayerStatus mVideoPlayerStatus;
    public long mVisibleTimeParam;
    public boolean notNetworkRequest;
    public long posId;
    public int realShowType;
    public long requestStartTime;
    public long showStartTime;
    public long showTime;
    public int subType;
    public int swipeAngle;
    public int type;
    public boolean watched;
    public AdTemplate() { }
    public java.lang.Object getUniqueId() { return null; }
    public void setDownloadSize(long a0) { }
    public void setDownloadStatus(int a0) { }
    public void setDownloadType(int a0) { }
    public void setmCurPlayTime(long a0) { }
}
