/*
 * Holds an ad's video description: a main video model, an optional backup model and an optional
 * media record, read from a JSON object and written back to one. Static lookups take an ad object,
 * fetch its instance through getVideoInfo, and answer questions about size, URL, key, file name,
 * duration and readiness. Most lookups choose their source in a fixed order: VideoDurationUtil
 * when LiveMetricsReporter.shouldReport holds, the media record for custom ads
 * (AdCheckUtils.isCustomAd), and otherwise the main model. buildVideoModel copies the main model
 * into a fresh VideoModel and overlays those sources on it, and createVideoRequest wraps that
 * copy, the backup model and a cache directory into a VideoRequest. getOrCreateVideo can store a
 * model built from the media record as the main model, and createVideoRequest can reset the ad's
 * slot mode to 0.
 */
package com.bytedance.sdk.openadsdk.core.config;

import obfuscation.strings.runtime.codec.StringDecoder;

import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.api.model.MediaInfo;
import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import com.bykv.vk.openvk.component.video.api.model.VideoRequest;
import com.bykv.vk.openvk.component.video.api.utils.HashUtils;
import com.protect.text.codec.TextDecoder;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsReporter;
import com.bytedance.sdk.openadsdk.template.model.meta.AdDisplaySize;
import com.bytedance.sdk.openadsdk.media.AdCheckUtils;
import com.bytedance.sdk.openadsdk.media.CacheDirs;
import com.bytedance.sdk.component.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AdVideoInfo {
    /**
     * Main video model, set by the JSON constructor, setVideoModel or getOrCreateVideo; the
     * lookups that read it directly return "", 0 or false when it is null.
     */
    private VideoModel mainVideo;
    /**
     * Backup model; getVideoSize prefers it for slot type 1 with sub type 1, and
     * createVideoRequest passes it as the request's second model.
     */
    private VideoModel backupVideo;
    /**
     * Media record read by the custom-ad paths; those paths call methods on it without a null
     * check, so custom ads are expected to carry one.
     */
    private MediaInfo mediaInfo;


    /**
     * Each model is written under its own key inside its own try, so a JSONException on one key is
     * logged and the remaining keys are still written; null models are skipped and their keys stay
     * absent.
     */
    public void toJson(JSONObject json) {
        try {
            if (mainVideo != null) {
                json.put(StringDecoder.decode(new byte[]{}, 188), mainVideo.toJson());
            }
        } catch (JSONException e) {
            LogUtils.error(e);
        }
        try {
            if (backupVideo != null) {
                json.put(TextDecoder.decode(new byte[]{}, 159), backupVideo.toJson());
            }
        } catch (JSONException e) {
            LogUtils.error(e);
        }
        try {
            if (mediaInfo != null) {
                json.put(StringDecoder.decode(new byte[]{}, 27), mediaInfo.toJson());
            }
        } catch (JSONException e) {
            LogUtils.error(e);
        }
    }

    /**
     * True only when the ad, its info and the main model all exist and the video type is 1; the
     * JSON constructor defaults a missing type to 0, so an absent field yields false.
     */
    public static boolean isTypeOneVideo(AdInfo3 adInfo) {
        AdVideoInfo videoInfo = fromAdModel(adInfo);
        if (videoInfo == null) {
            return false;
        } else if (videoInfo.mainVideo == null) {
            return false;
        }
        return videoInfo.mainVideo.getVideoType() == 1;
    }

    /**
     * Returns a two-element width and height array, or null. Sources are tried in order: ad type
     * 166 with a special video reads VideoDurationUtil, slot type 1 with sub type 1 uses the
     * backup model, and everything else uses getOrCreateVideo. A slot 1, sub 1 ad without a backup
     * falls through to the main model.
     */
    public static int[] getVideoSize(AdInfo3 adInfo) {
        if (null == adInfo) {
            return null;
        }
        if (adInfo.getAdType() == 166 && VideoDurationUtil.isSpecialVideo(adInfo)) {
            return new int[]{VideoDurationUtil.getWidth(adInfo), VideoDurationUtil.getHeight(adInfo)};
        }

        if (adInfo.getSlotType() == 1 && adInfo.getSubType() == 1) {
            VideoModel backupVideo = getBackupVideo(adInfo);
            if (backupVideo != null) {
                return backupVideo.getDimensions();
            }
        }

        // May build and store a main model from the media record for custom ads, so asking for a
        // size can change the ad's video info.
        VideoModel video = getOrCreateVideo(adInfo);
        if (video != null) {
            return video.getDimensions();
        }

        return null;
    }

    /**
     * Returns the stored backup instance itself, so changes to it affect every later request built
     * for this ad.
     */
    public static VideoModel getBackupVideo(AdInfo3 adInfo) {
        AdVideoInfo videoInfo = fromAdModel(adInfo);
        if (videoInfo == null) {
            return null;
        }

        return videoInfo.backupVideo;
    }

    /**
     * Returns the main model's secondary URL, not its video URL; "" when the ad, its info or the
     * main model is missing.
     */
    public static String getVideoUrl(AdInfo3 adInfo) {
        AdVideoInfo videoInfo = fromAdModel(adInfo);
        if (videoInfo == null) {
            return "";
        }
        if (videoInfo.mainVideo == null) {
            return "";
        }
        return videoInfo.mainVideo.getSecondaryUrl();
    }

    /**
     * Shared null guard: a null ad gives null here, and each caller turns that into its own
     * fallback value.
     */
    private static AdVideoInfo fromAdModel(AdInfo3 adInfo) {
        if (adInfo == null) {
            return null;
        }
        return adInfo.getVideoInfo();
    }

    /**
     * Entries appended by addVideo; the list is final and created with the instance, so it is
     * never null.
     */
    private final java.util.List<com.bykv.vk.openvk.component.video.api.model.VideoInfo> videos = new java.util.ArrayList<>();

    public void addVideo(com.bykv.vk.openvk.component.video.api.model.VideoInfo video) {
        this.videos.add(video);
    }

    /**
     * Leaves all three models null, so toJson writes nothing and the lookups return their
     * fallbacks until setVideoModel is called.
     */
    public AdVideoInfo() {
    }

    public static boolean hasMediaInfo(AdInfo3 adInfo) {
        AdVideoInfo videoInfo = fromAdModel(adInfo);
        if (videoInfo == null) {
            return false;
        }
        return videoInfo.mediaInfo != null;
    }

    /**
     * An existing main model is returned as is. Non-custom ads, and custom ads whose show mode is
     * 3, get the stored main model even when it is null. Any other custom ad gets a model built
     * from the media record, which is then stored, so the next call takes the first branch.
     */
    public static VideoModel getOrCreateVideo(AdInfo3 adInfo) {
        AdVideoInfo videoInfo = fromAdModel(adInfo);
        if (videoInfo == null) {
            return null;
        }
        if (videoInfo.mainVideo != null && videoInfo.mainVideo != null) {
            return videoInfo.mainVideo;
        } else if (AdCheckUtils.isCustomAd(adInfo) && ExpressAdSettings.getShowMode(adInfo) == 3) {
            return videoInfo.mainVideo;
        } else {
            if (!AdCheckUtils.isCustomAd(adInfo)) {
                return videoInfo.mainVideo;
            }
            VideoModel newModel = new VideoModel();
            if (AdCheckUtils.isCustomAd(adInfo)) {
                newModel.setVideoUrl(videoInfo.mediaInfo.getVideoUrl());
                newModel.setPlayMode(0);
                newModel.setPreloadSize(0);
                newModel.setFileHash(videoInfo.mediaInfo.getFileHash());
                newModel.setFileSize(videoInfo.mediaInfo.getFileSize());
                // Total duration counts every loop: loop count 2 with duration 10.0 gives (2 + 1)
                // * 10.0 = 30.0.
                newModel.setDuration((videoInfo.mediaInfo.getLoopCount() + 1) * videoInfo.mediaInfo.getDuration());
            }

            // Storing the built model means later getters that read the main model see the
            // media-record values.
            videoInfo.mainVideo = newModel;

            return videoInfo.mainVideo;
        }
    }

    /**
     * 构建视频请求
     *
     * @return VideoRequest
     */
    public static VideoRequest buildVideoRequest(AdInfo3 adInfo) {
        // Id 4 selects the outer cache directory; createVideoRequest reads the ad before the
        // checks below run.
        VideoRequest videoRequest = createVideoRequest(4, adInfo);
        // Forces autoplay on, replacing the value createVideoRequest copied from the ad.
        videoRequest.setAutoPlay(true);

        if (adInfo == null) {
            return videoRequest;
        }

        AdVideoInfo videoInfo = adInfo.getVideoInfo();
        if (videoInfo == null) {
            return videoRequest;
        }

        // The model in the request is the fresh copy from buildVideoModel, so the overlay below
        // does not alter the stored main model.
        VideoModel videoModel = videoRequest.getVideoModel();
        MediaInfo mediaInfo = videoInfo.mediaInfo;
        if (mediaInfo == null || videoModel == null) {
            return videoRequest;
        }

        videoModel.setVideoUrl(mediaInfo.getVideoUrl());
        videoModel.setPlayMode(0);
        videoModel.setPreloadSize(0);
        videoModel.setFileHash(videoInfo.mediaInfo.getFileHash());
        videoModel.setFileSize(videoInfo.mediaInfo.getFileSize());
        videoModel.setBitrate(videoInfo.mediaInfo.getBitrate());
        // Same loop formula as getOrCreateVideo: loop count 1 with duration 12.5 gives 25.0.
        videoModel.setDuration((videoInfo.mediaInfo.getLoopCount() + 1) * videoInfo.mediaInfo.getDuration());

        return videoRequest;
    }

    /**
     * 获取视频宽度
     *
     * @return int
     */
    public static int getVideoWidth(AdInfo3 adInfo) {
        AdVideoInfo videoInfo = fromAdModel(adInfo);
        if (videoInfo == null) {
            return 0;
        }
        if (videoInfo.mainVideo == null) {
            return 0;
        }
        // 0 also covers a main model whose JSON lacked a width, since optInt without a default
        // yields 0.
        return videoInfo.mainVideo.getWidth();
    }

    /**
     * 判断是否可以播放
     *
     * @return boolean
     */
    public static boolean isVideoReady(AdInfo3 adInfo) {
        AdVideoInfo videoInfo = fromAdModel(adInfo);
        if (videoInfo == null) {
            return false;
        }
        if (videoInfo.mainVideo == null) {
            return false;
        }
        // Only the main model is consulted; the backup model and media record play no part in
        // readiness.
        return videoInfo.mainVideo.isPlayable();
    }

    public static VideoModel getVideoModel(AdInfo3 adInfo) {
        // Each call returns a new copy, so callers may change it without touching the stored
        // models.
        return buildVideoModel(adInfo, 0);
    }

    public static MediaInfo getMediaInfo(AdInfo3 adInfo) {
        AdVideoInfo videoInfo = fromAdModel(adInfo);
        if (videoInfo == null) {
            return null;
        }
        return videoInfo.mediaInfo;
    }

    /**
     * 获取视频高度
     *
     * @return int
     */
    public static int getVideoHeight(AdInfo3 adInfo) {
        AdVideoInfo videoInfo = fromAdModel(adInfo);
        if (videoInfo == null) {
            return 0;
        }
        if (videoInfo.mainVideo == null) {
            return 0;
        }
        return videoInfo.mainVideo.getHeight();
    }

    /**
     * Returns a video id, not a URL. Reporting ads take it from VideoDurationUtil even when no
     * main model is stored.
     */
    public static String getVideoPlayUrl(AdInfo3 adInfo) {
        AdVideoInfo videoInfo = fromAdModel(adInfo);
        if (videoInfo == null) {
            return "";
        }
        if (LiveMetricsReporter.shouldReport(adInfo)) {
            return VideoDurationUtil.getVideoId(adInfo);
        }
        if (videoInfo.mainVideo == null) {
            return "";
        }
        return videoInfo.mainVideo.getVideoId();
    }

    /**
     * For reporting ads the name is the hash of the VideoDurationUtil URL, matching the file hash
     * buildVideoModel sets in that branch; custom ads use the media record's hash.
     */
    public static String getVideoFileName(AdInfo3 adInfo) {
        AdVideoInfo videoInfo = fromAdModel(adInfo);
        if (videoInfo == null) {
            return "";
        }
        if (LiveMetricsReporter.shouldReport(adInfo)) {
            return HashUtils.hash(VideoDurationUtil.getVideoUrl(adInfo));
        }
        if (AdCheckUtils.isCustomAd(adInfo)) {
            return getMediaInfo(adInfo).getFileHash();
        }
        if (videoInfo.mainVideo == null) {
            return "";
        }
        return videoInfo.mainVideo.getFileHash();
    }

    // 413: no video info, 414: empty video key, 415: empty play url
    public static int getVideoErrorCode(AdInfo3 adInfo) {
        AdVideoInfo videoInfo = fromAdModel(adInfo);
        if (videoInfo == null) {
            return 413;
        }
        if (TextUtils.isEmpty(getVideoKey(adInfo))) {
            return 414;
        }
        if (TextUtils.isEmpty(getVideoPlayUrl(adInfo))) {
            return 415;
        }
        return 200;
    }

    public static double getVideoDuration(AdInfo3 adInfo) {
        AdVideoInfo videoInfo = fromAdModel(adInfo);
        if (videoInfo == null) {
            return 0;
        }
        // Reporting ads use the VideoDurationUtil duration, doubled for render type 9: 15 becomes
        // 30.
        if (LiveMetricsReporter.shouldReport(adInfo)) {
            int duration = VideoDurationUtil.getDuration(adInfo);
            AdDisplaySize adDisplaySize = adInfo.getDisplaySize();
            if (adDisplaySize != null && adDisplaySize.getRenderType() == 9) {
                return duration * 2;
            }
            return duration;
        }
        if (AdCheckUtils.isCustomAd(adInfo)) {
            // The media duration is cut to an int before multiplying: 7.8 with loop count 1 gives
            // 2 * 7 = 14.0, while buildVideoModel keeps 15.6.
            int duration = (int) getMediaInfo(adInfo).getDuration();
            return (getMediaInfo(adInfo).getLoopCount() + 1) * duration;
        }
        if (videoInfo.mainVideo == null) {
            return 0;
        }
        return videoInfo.mainVideo.getDuration();
    }

    /**
     * Returns the playable URL, used by getVideoErrorCode as the key; reporting ads take it from
     * VideoDurationUtil, custom ads from the media record.
     */
    public static String getVideoKey(AdInfo3 adInfo) {
        AdVideoInfo videoInfo = fromAdModel(adInfo);
        if (videoInfo == null) {
            return "";
        }
        if (LiveMetricsReporter.shouldReport(adInfo)) {
            return VideoDurationUtil.getVideoUrl(adInfo);
        }
        if (AdCheckUtils.isCustomAd(adInfo)) {
            return getMediaInfo(adInfo).getVideoUrl();
        }
        if (videoInfo.mainVideo == null) {
            return "";
        }
        return videoInfo.mainVideo.getVideoUrl();
    }

    /**
     * Replaces only the main model; the backup model and media record are left as they are.
     */
    public void setVideoModel(VideoModel mainVideo) {
        this.mainVideo = mainVideo;
    }

    /**
     * Builds a fresh model in layers, each overwriting the fields it sets: a copy of the main
     * model, then reporting values, then custom-ad media values. For a custom ad that also
     * reports, the media URL wins, while the video id stays the reporting one because the media
     * layer sets no id.
     */
    public static VideoModel buildVideoModel(AdInfo3 adInfo, int index) {
        AdVideoInfo videoInfo = fromAdModel(adInfo);
        if (videoInfo == null) {
            return null;
        }
        VideoModel newModel = new VideoModel();
        if (videoInfo.mainVideo != null) {
            newModel.setWidth(videoInfo.mainVideo.getWidth());
            newModel.setHeight(videoInfo.mainVideo.getHeight());
            newModel.setResolution(videoInfo.mainVideo.getResolution());
            newModel.setFileSize(videoInfo.mainVideo.getFileSize());
            newModel.setDuration(videoInfo.mainVideo.getDuration());
            newModel.setVideoId(videoInfo.mainVideo.getVideoId());
            newModel.setVideoUrl(videoInfo.mainVideo.getVideoUrl());
            newModel.setSecondaryUrl(videoInfo.mainVideo.getSecondaryUrl());
            newModel.setFileHash(videoInfo.mainVideo.getFileHash());
            newModel.setVideoType(videoInfo.mainVideo.getVideoType());
            newModel.setPreloadSize(videoInfo.mainVideo.getPreloadSize());
            newModel.setPlayMode(videoInfo.mainVideo.getPlayMode());
            newModel.setCodecType(videoInfo.mainVideo.getCodecType());
            newModel.setRatio(videoInfo.mainVideo.getRatio());
            newModel.setBitrate(videoInfo.mainVideo.getBitrate());
        }
        if (LiveMetricsReporter.shouldReport(adInfo)) {
            newModel.setVideoId(VideoDurationUtil.getVideoId(adInfo));
            newModel.setVideoUrl(VideoDurationUtil.getVideoUrl(adInfo));
            newModel.setFileHash(HashUtils.hash(VideoDurationUtil.getVideoUrl(adInfo)));
            // Reporting videos get a file size of -1 instead of a real byte count.
            newModel.setFileSize(-1L);
            newModel.setDuration((double) VideoDurationUtil.getDuration(adInfo));
            newModel.setPreloadSize(0);
            newModel.setPlayMode(1);
        }
        // Reads the media record without a null check, so a custom ad lacking one throws here.
        if (AdCheckUtils.isCustomAd(adInfo)) {
            newModel.setVideoUrl(videoInfo.mediaInfo.getVideoUrl());
            newModel.setPlayMode(0);
            newModel.setPreloadSize(0);
            newModel.setFileHash(videoInfo.mediaInfo.getFileHash());
            newModel.setFileSize(videoInfo.mediaInfo.getFileSize());
            newModel.setBitrate(videoInfo.mediaInfo.getBitrate());
            newModel.setDuration((videoInfo.mediaInfo.getLoopCount() + 1) * videoInfo.mediaInfo.getDuration());
        }
        return newModel;
    }

    /**
     * Reads three optional nested objects; each that is absent leaves its field null. Missing int
     * and long keys without a default read as 0, strings as "", and doubles without a default as
     * NaN, as org.json's opt methods do. Preload size defaults to 307200, ratio and bitrate to
     * -1.0.
     */
    public AdVideoInfo(JSONObject object) {
        JSONObject jSONObject = object.optJSONObject(TextDecoder.decode(new byte[]{}, 242));
        if (jSONObject != null) {
            VideoModel mainVideo = new VideoModel();
            mainVideo.setWidth(jSONObject.optInt(TextDecoder.decode(new byte[]{}, 176)));
            mainVideo.setHeight(jSONObject.optInt(TextDecoder.decode(new byte[]{}, 155)));
            mainVideo.setResolution(jSONObject.optString(StringDecoder.decode(new byte[]{}, 176)));
            mainVideo.setFileSize(jSONObject.optLong(StringDecoder.decode(new byte[]{}, 117)));
            mainVideo.setDuration(jSONObject.optDouble(StringDecoder.decode(new byte[]{}, 42)));
            mainVideo.setVideoId(jSONObject.optString(StringDecoder.decode(new byte[]{}, 28)));
            mainVideo.setVideoUrl(jSONObject.optString(TextDecoder.decode(new byte[]{}, 167)));
            mainVideo.setSecondaryUrl(jSONObject.optString(StringDecoder.decode(new byte[]{}, 12)));
            mainVideo.setFileHash(jSONObject.optString(TextDecoder.decode(new byte[]{}, 15)));
            mainVideo.setRatio((float) jSONObject.optDouble(TextDecoder.decode(new byte[]{}, 34), -1.0));
            mainVideo.setVideoType(jSONObject.optInt(TextDecoder.decode(new byte[]{}, 70), 0));
            mainVideo.setPreloadSize(jSONObject.optInt(StringDecoder.decode(new byte[]{}, 98), 307200));
            mainVideo.setPlayMode(jSONObject.optInt(TextDecoder.decode(new byte[]{}, 24), 0));
            mainVideo.setCodecType(jSONObject.optInt(TextDecoder.decode(new byte[]{}, 116), 0));
            mainVideo.setBitrate(jSONObject.optDouble(StringDecoder.decode(new byte[]{}, 29), -1.0));
            this.mainVideo = mainVideo;
        }
        JSONObject backupObject = object.optJSONObject(TextDecoder.decode(new byte[]{}, 112));
        if (backupObject != null) {
            VideoModel backModel = new VideoModel();
            backModel.setWidth(backupObject.optInt(TextDecoder.decode(new byte[]{}, 123)));
            backModel.setHeight(backupObject.optInt(StringDecoder.decode(new byte[]{}, 229)));
            backModel.setResolution(backupObject.optString(StringDecoder.decode(new byte[]{}, 188)));
            backModel.setFileSize(backupObject.optLong(StringDecoder.decode(new byte[]{}, 81)));
            backModel.setDuration(backupObject.optDouble(TextDecoder.decode(new byte[]{}, 146)));
            backModel.setVideoId(backupObject.optString(TextDecoder.decode(new byte[]{}, 82)));
            backModel.setVideoUrl(backupObject.optString(StringDecoder.decode(new byte[]{}, 225)));
            backModel.setSecondaryUrl(backupObject.optString(StringDecoder.decode(new byte[]{}, 134)));
            backModel.setFileHash(backupObject.optString(TextDecoder.decode(new byte[]{}, 128)));
            backModel.setRatio((float) backupObject.optDouble(TextDecoder.decode(new byte[]{}, 151), -1.0));
            backModel.setVideoType(backupObject.optInt(TextDecoder.decode(new byte[]{}, 180), 0));
            backModel.setPreloadSize(backupObject.optInt(StringDecoder.decode(new byte[]{}, 87), 307200));
            backModel.setPlayMode(backupObject.optInt(StringDecoder.decode(new byte[]{}, 33), 0));
            backModel.setCodecType(backupObject.optInt(StringDecoder.decode(new byte[]{}, 181), 0));
            backModel.setBitrate(backupObject.optDouble(TextDecoder.decode(new byte[]{}, 102), -1.0));
            this.backupVideo = backModel;
        }
        JSONObject mediaObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, 115));
        if (mediaObject != null) {
            // Missing media numbers fall back to Integer.MIN_VALUE-sized values or -1.0, so
            // callers can tell an absent value from a real zero.
            MediaInfo model = new MediaInfo();
            model.setVideoUrl(mediaObject.optString(StringDecoder.decode(new byte[]{}, 48)));
            model.setVideoType(mediaObject.optInt(TextDecoder.decode(new byte[]{}, 214), Integer.MIN_VALUE));
            model.setFileSize(mediaObject.optLong(StringDecoder.decode(new byte[]{}, 85), -2147483648L));
            model.setOffset(mediaObject.optLong(StringDecoder.decode(new byte[]{}, 37), -2147483648L));
            model.setFileHash(mediaObject.optString(TextDecoder.decode(new byte[]{}, 138)));
            model.setBitrate(mediaObject.optDouble(TextDecoder.decode(new byte[]{}, 255), -2.147483648E09));
            model.setDuration(mediaObject.optDouble(TextDecoder.decode(new byte[]{}, 217), -1.0));
            model.setLoopCount(mediaObject.optInt(StringDecoder.decode(new byte[]{}, 68), 0));
            this.mediaInfo = model;
        }
    }

    /**
     * Custom ads, and slot type 1 ads while the SDK is not ready, get slot mode 0 written onto the
     * ad itself. Ids 1 to 4 pick a directory from the cache proxy for the slot type; any other id
     * leaves the directory "".
     */
    public static VideoRequest createVideoRequest(int id, AdInfo3 adInfo, int index) {
        if (adInfo.getSlotType() == 1 && !SdkInfo.isSdkReady()) {
            adInfo.setSlotMode(0);
        }
        if (AdCheckUtils.isCustomAd(adInfo)) {
            adInfo.setSlotMode(0);
        }
        String outerDir = "";
        switch (id) {
            case 1:
                outerDir = CacheDirs.getProxy(adInfo.getSlotType()).getBaseDir();
                break;
            case 2:
                outerDir = CacheDirs.getProxy(adInfo.getSlotType()).getPrimaryDir();
                break;
            case 3:
                outerDir = CacheDirs.getProxy(adInfo.getSlotType()).getSecondaryDir();
                break;
            case 4:
                outerDir = CacheDirs.getProxy(adInfo.getSlotType()).getOuterDir();
                break;
        }
        // The main model is a fresh copy, while the backup is the stored instance.
        VideoRequest videoRequest = new VideoRequest(outerDir, buildVideoModel(adInfo, index), getBackupVideo(adInfo), adInfo.getSlotType(), adInfo.getSubType());
        // Autoplay comes from the ad here; buildVideoRequest overrides it to true.
        videoRequest.setAutoPlay(adInfo.isAutoPlay());
        return videoRequest;
    }

    public static VideoRequest createVideoRequest(int id, AdInfo3 adInfo) {
        // Uses index 0, the same index getVideoModel passes.
        return createVideoRequest(id, adInfo, 0);
    }
}
