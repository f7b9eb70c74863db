// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.model.PhotoInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.model;

public class PhotoInfo implements com.kwad.sdk.core.JsonModel {
    public com.kwad.sdk.core.response.model.PhotoInfo.BaseInfo baseInfo;
    public java.lang.String mOriginJString;
    public com.kwad.sdk.core.response.model.PhotoInfo.VideoInfo videoInfo;
    public PhotoInfo() { }
    public static class BaseInfo implements com.kwad.sdk.core.JsonModel {
        public long commentCount;
        public int contentSourceType;
        public long createTime;
        public long likeCount;
        public int photoDescribeSize;
        public long photoId;
        public int photoTitleSize;
        public long playTimes;
        public java.lang.String recoExt;
        public java.lang.String sdkExtraData;
        public java.lang.String shareUrl;
        public java.lang.String title;
        public boolean toolbarDisable;
        public java.lang.String videoDesc;
        public long videoUrlCacheTime;
        public long viewCount;
        public int waterMarkPosition;
        public long waterMarkShowDuration;
        public BaseInfo() { }
    }
    public static class VideoInfo implements com.kwad.sdk.core.JsonModel {
        public long duration;
        public java.lang.String firstFrame;
        public int height;
        public double heightRatio;
        public double leftRatio;
        public java.lang.String manifest;
        public int size;
        public double topRatio;
        public java.lang.String videoUrl;
        public int width;
        public double widthRatio;
        public VideoInfo() { }
    }
}
