/*
 * Wraps one native ad in a view that shows an in-app mall web view, a video player or an animated
 * image, and relays player events to the app. The constructor reads the ad's type id, applies the
 * network play policy to the shared controller and installs a click listener that forwards clicks
 * to the current player. createAdView picks the content: it either builds and starts the player at
 * once, or hands a LazeLayout this object as its creator so initVideoView runs later through
 * createView. The player calls back through the load, interaction and click interfaces this class
 * implements. Those calls feed the app's VideoPlayCallback, a countdown ProgressListener and the
 * shared ProcessState, while getPlayStatsListener builds a lazily created listener that turns play
 * milestones into report events.
 */
package com.bytedance.sdk.openadsdk.core.component.nativevideo;

import guard.strings.runtime.decoder.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bykv.vk.openvk.component.video.api.ad.VideoAdClickListener;
import com.bykv.vk.openvk.component.video.api.model.VideoInfo;
import com.bykv.vk.openvk.component.video.api.model.VideoPlayRequest;
import com.bykv.vk.openvk.component.video.api.player.listener.VideoAdInteractionListener;
import com.bykv.vk.openvk.component.video.api.player.listener.VideoAdLoadListener;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.api.open.video.listener.ProgressListener;
import com.bytedance.sdk.openadsdk.api.open.video.listener.VideoPlayCallback;
import com.bytedance.sdk.openadsdk.api.open.video.stats.VideoPlayStatsListener;
import com.bytedance.sdk.openadsdk.callback.open.nativead.click.ExposureListener;
import com.bytedance.sdk.openadsdk.callback.open.nativead.click.NativeAdClickListener;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdImage;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdVideoInfo;
import com.bytedance.sdk.openadsdk.core.config.VideoDurationUtil;
import com.bytedance.sdk.openadsdk.core.download.handler.DownloadHandler;
import com.bytedance.sdk.openadsdk.core.event.NativeVideoController;
import com.bytedance.sdk.openadsdk.core.live.EcMallWebView;
import com.bytedance.sdk.openadsdk.core.live.check.EcMallChecker;
import com.bytedance.sdk.openadsdk.core.log.CrashReporter;
import com.bytedance.sdk.openadsdk.core.multipro.state.ProcessState;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.util.AdShowReporter;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsReporter;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeDrawVideoTsView;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoTsView;
import com.bytedance.sdk.openadsdk.creative.UpieAdUtils;
import com.bytedance.sdk.openadsdk.media.AdCheckUtils;
import com.bytedance.sdk.openadsdk.media.TaskExecutor;
import com.bytedance.sdk.openadsdk.mediation.MediationNativeManagerDefault;
import com.bytedance.sdk.openadsdk.mediation.ad.bridge.open.api.NativeAdLayoutInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.bridge.open.api.MediationManagerFactory;
import com.bytedance.sdk.openadsdk.nativead.base.BaseVideoAdView;
import com.bytedance.sdk.openadsdk.nativead.base.click.ClickInfo;
import com.bytedance.sdk.openadsdk.nativead.base.model.AdDisplaySize;
import com.bytedance.sdk.openadsdk.res.layout.AdViewContainer;
import com.bytedance.sdk.openadsdk.res.layout.LazeLayout;
import com.bytedance.sdk.openadsdk.report.PlayStats;
import com.bytedance.sdk.openadsdk.stats.report.PlayEventReporter;
import com.bytedance.sdk.openadsdk.upie.image.lottie.UpieImageView;
import com.shield.text.codec.TextDecoder;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeVideoAdView extends BaseVideoAdView implements VideoAdLoadListener, VideoAdInteractionListener, VideoAdClickListener, ProcessState.Holder, LazeLayout.ViewCreator<NativeVideoTsView>, AdViewContainer {

    /**
     * Field initializers run after the super constructor returns and before the constructor body,
     * so the body below can already use this field.
     */
    private NativeVideoController controller = (NativeVideoController) getController();

    private VideoPlayStatsListener playStatsListener;
    private VideoPlayCallback videoCallback;
    private ProgressListener progressListener;
    //广告样式
    public int adStyle;
    private int adTypeId;
    /**
     * Last remaining-seconds value passed to progressListener; updateCountdown notifies only when
     * the newly computed value differs from it.
     */
    private volatile int countdownSeconds;
    /**
     * Set once the countdown reaches zero or onResume forces it to zero; after that, neither path
     * notifies the progress listener again.
     */
    private volatile boolean finished;

    /**
     * Read only when adStyle is 5 and the controller asks for slot autoplay, to decide the
     * player's autoplay flag.
     */
    public AdDisplaySize displaySize;
    /**
     * Filled by the player's status callback set in initVideoView and handed out through
     * getProcessState.
     */
    public ProcessState videoState;

    //视频宽高
    private int[] videoSize = null;

    /**
     * Kept for the web view's material meta; most other code reads the ad through
     * controller.getAdInfo() instead.
     */
    private AdInfo3 adInfo;

    /**
     * Becomes true the first time the stats listener's getVideoUrl returns a URL, and isReady
     * reports it.
     */
    private boolean playStarted = false;

    /**
     * Created on the deferred path of createAdView, returned as the ad view, and destroyed in
     * destroy.
     */
    private LazeLayout lazeLayout = null;

    /**
     * Weak, volatile reference to the most recent player; it is shared with the controller, so
     * every reader checks both the reference and its referent for null.
     */
    private volatile WeakReference<NativeVideoTsView> videoViewRef = null;
    /**
     * Caches the mall web view weakly so repeated getWebView calls reuse it while it is still
     * alive.
     */
    private WeakReference<View> webViewRef = null;

    public NativeVideoAdView(Context context, AdInfo3 ad, int adStyle, AdDisplaySize size) {
        super(new NativeVideoController(context, ad, adStyle, size, true));
        // The ad is bound to the click handler before any other setup, so clicks routed through
        // the controller already refer to this view.
        controller.getClickHandler().bindAd(this);
        this.adStyle = adStyle;
        this.displaySize = size;
        this.videoState = new ProcessState();
        this.adInfo = ad;

        this.adTypeId = AdUtils.getAdTypeId(ad);
        // Sets the controller's tap-to-play and autoplay flags, which initVideoView later reads
        // through isAutoPlay.
        applyNetworkPolicy(adTypeId);

        // clickListener is a field initializer, so it is already built by the time the constructor
        // body runs.
        controller.setAdClickListener(clickListener);
    }

    public int getAdTypeId() {
        return adTypeId;
    }

    /**
     * Returns a new default manager on every call; nothing is cached.
     */
    @Override
    public MediationManagerFactory getMediationManager() {
        return new MediationNativeManagerDefault();
    }

    /**
     * Builds either the draw-style player or the regular one, records it weakly, gives the same
     * reference to the controller and then tells the controller a player exists. The code shown
     * here passes false only.
     */
    public NativeVideoTsView createVideoView(boolean isDraw) {
        NativeVideoTsView videoTsView = null;
        if (isDraw)
            videoTsView = new NativeDrawVideoTsView(controller.getContext(), controller.getAdInfo());
        else
            videoTsView = new NativeVideoTsView(controller.getContext(), controller.getAdInfo(), false, false, AdUtils.getTagForStyle(this.adStyle), false, false);
        videoViewRef = new WeakReference<>(videoTsView);
        controller.setVideoViewRef(videoViewRef);
        controller.onVideoViewCreated();
        return videoTsView;
    }


    /**
     * Returns null when the ad or context is missing and the web view for a mall ad. For a video
     * ad it builds and starts the player now when deferred layout is off. Otherwise it reuses a
     * live player or creates a LazeLayout. A non-video Upie image ad gets an UpieImageView.
     */
    @Override
    public View createAdView() {
        AdInfo3 ad = controller.getAdInfo();
        if (ad == null || controller.getContext() == null) {
            return null;
        }
        if (EcMallChecker.isEcMallAd(controller.getAdInfo())) {
            return getWebView();
        }
        Context context = controller.getContext();
        if (isVideoAd()) {
            // Either the task executor or the lazy-layout setting being off is enough to take the
            // immediate path.
            if (!TaskExecutor.isEnabled() || !SdkContext.get().getSettings().lazeEnabled) {
                NativeVideoTsView contentView = null;
                try {
                    contentView = initVideoView(context);
                } catch (Throwable t0) {
                    contentView = null;
                }
                if (contentView != null) {
                    startVideo(contentView);
                }
                return contentView;
            }
            // Returns the still-alive player instead of building a second one, for example when
            // onClick runs more than once.
            if (videoViewRef != null) {
                NativeVideoTsView videoView = videoViewRef.get();
                if (videoView != null)
                    return videoView;
            }
            // Passing this as the ViewCreator means LazeLayout later calls createView, which
            // builds the player without starting it.
            lazeLayout = new LazeLayout<>(context, this, this);
        } else {
            AdInfo3 imageAd = controller.getAdInfo();
            if (context != null && imageAd != null && UpieAdUtils.isUpieImage(controller.getAdInfo())) {
                return new UpieImageView(context, UpieAdUtils.getUpieConfig(imageAd), null);
            }
        }
        // Crash context is recorded only on the deferred and image paths, because the immediate
        // video path has already returned.
        CrashReporter.get().setAdInfo(controller.getAdInfo())
                .setAdStyle(adStyle)
                .setAdTypeId(adTypeId);

        // For an image ad that is not a Upie image, this is whatever lazeLayout holds, which is
        // null unless an earlier call created one.
        return lazeLayout;
    }

    private View getWebView() {
        if (webViewRef != null) {
            View touchView = webViewRef.get();
            if (touchView != null)
                return touchView;
        }
        // An adStyle of 9 maps to mode 6; any other style maps to 1.
        SSWebView webView = new EcMallWebView(controller.getContext(), controller.getAdInfo(), adStyle == 9 ? 6 : 1);
        webView.setMaterialMeta(AdShowReporter.getMaterialMeta(adInfo));
        webViewRef = new WeakReference<View>(webView);
        return webView;
    }

    public NativeVideoTsView getVideoView() {
        return videoViewRef != null ? videoViewRef.get() : null;
    }

    /**
     * LazeLayout's creation hook; the player is built and wired but not started here, unlike the
     * immediate path in createAdView.
     */
    @Override
    public View createView(Context context) {
        return initVideoView(context);
    }

    /**
     * onAdShow does nothing; both click kinds go to the current player's handleAdClick, and they
     * are ignored when no live player exists.
     */
    private NativeAdClickListener clickListener = new NativeAdClickListener(null) {
        @Override
        public void onAdShow(ClickInfo info) {

        }

        @Override
        public void onAdClick(View view, ClickInfo info) {
            if (videoViewRef != null && videoViewRef.get() != null) {
                videoViewRef.get().handleAdClick();
            }
        }

        @Override
        public void onAdCreativeClick(View view, ClickInfo info) {
            if (videoViewRef != null && videoViewRef.get() != null) {
                videoViewRef.get().handleAdClick();
            }
        }
    };



    /**
     * Creates the regular player and connects its click, status, load and interaction callbacks,
     * its autoplay and mute flags, and the download handler.
     */
    public NativeVideoTsView initVideoView(Context context) {
        NativeVideoTsView videoView = createVideoView(false);
        videoView.setVideoAdClickListenerTTNativeAd(this);
        videoView.setAdCreativeClickListener(new NativeVideoTsView.AdCreativeClickListener() {
            @Override
            public void onCreativeClick(View view, int source) {
                if (controller.getClickHandler() != null) {
                    controller.getClickHandler().onCreativeClick(view, source);
                }
            }

        });

        // Resets the shared play tracker's last play time to -1 before the new player starts
        // reporting.
        AdSdkManager.getPlayTracker().setLastPlayTime(-1L);
        // Each status report overwrites all six fields of the shared videoState, so
        // getProcessState always returns the latest snapshot.
        videoView.setControllerStatusCallBack(new NativeVideoTsView.ControllerStatusCallback() {
            @Override
            public void onStatusChanged(boolean isPlayComplete, long playTime, long buttonPlayTime, long duration, boolean isFromDetail, boolean status) {
                if (videoState != null) {
                    videoState.isPlayComplete = isPlayComplete;
                    videoState.playTime = playTime;
                    videoState.buttonPlayTime = buttonPlayTime;
                    videoState.duration = duration;
                    videoState.isFromDetail = isFromDetail;
                    videoState.status = status;
                }
            }
        });
        videoView.setVideoAdLoadListener(this);
        videoView.setVideoAdInteractionListener(this);
        // Style 5 takes the display size's autoplay setting when slot autoplay applies; every
        // other style uses the flag set by applyNetworkPolicy.
        if (5 == adStyle) {
            videoView.setIsAutoPlay(controller.useSlotAutoPlay() ? displaySize.isAutoPlay() : controller.isAutoPlay());
        } else {
            videoView.setIsAutoPlay(controller.isAutoPlay());
        }
        // Muting is looked up per ad type id from the SDK settings.
        videoView.setIsQuiet(SdkContext.get().isVideoMuted(adTypeId));

        // The download handler is attached only if the click handler has one.
        DownloadHandler handler = controller.getClickHandler().getDownloadHandler();
        if (handler != null) {
            handler.attach(this);
        }
        return videoView;
    }


    public void startVideo(NativeVideoTsView videoView) {
        if (videoView != null) {
            // Starts playback from position 0.
            videoView.startPlay(0L, true, false);
        }
    }


    // Chooses between tap-to-play and autoplay from the configured policy and the current network.
    private void applyNetworkPolicy(int adTypeId) {
        // Traced by policy value: 3 turns off both tap-to-play and autoplay. 1 clears tap-to-play
        // and enables autoplay on Wi-Fi only. 2 does the same on 4G, Wi-Fi or 5G. 4 requires a tap
        // and leaves autoplay unchanged. 5 on Wi-Fi or 5G enables autoplay without touching
        // tap-to-play. Any other value, or an unmet network check, changes nothing.
        int controlVideo = SdkContext.get().getVideoPlayPolicy(adTypeId);

        if (3 == controlVideo) {
            controller.setNeedTapToPlay(false);
            controller.setAutoPlay(false);
            return;
        } else if (1 == controlVideo) {
            if (NetworkUtils.isWifi(controller.getContext())) {
                controller.setNeedTapToPlay(false);
            } else {
                return;
            }
        } else if (2 == controlVideo) {
            if (NetworkUtils.is4G(controller.getContext())
                    || NetworkUtils.isWifi(controller.getContext())
                    || NetworkUtils.is5G(controller.getContext())) {
                controller.setNeedTapToPlay(false);
            } else {
                return;
            }
        } else if (4 == controlVideo) {
            controller.setNeedTapToPlay(true);
            return;
        } else if (5 == controlVideo
                && (NetworkUtils.isWifi(controller.getContext()) || NetworkUtils.is5G(controller.getContext()))) {

        } else {
            return;
        }
        // Reached only from branches 1 and 2 after their network check passes, and from branch 5.
        controller.setAutoPlay(true);
    }

    @Override
    public void setVideoCallback(VideoPlayCallback callback) {
        this.videoCallback = callback;
    }

    @Override
    public void setClickListener(ExposureListener exposureListener) {
        NativeVideoController c = controller;
        if (c != null)
            c.setExposureListener(exposureListener);
    }

    /**
     * Forwards the resume, then, if a countdown is still running, sends 0 to the listener and ends
     * it, so returning to the ad skips the remaining countdown.
     */
    @Override
    public void onResume() {
        if (videoCallback != null) {
            videoCallback.onResume(this);
        }

        if (hasCountdown() && !finished) {
            progressListener.onCountdown(0);
            finished = true;
        }
    }

    @Override
    public void onPause() {
        if (videoCallback != null) {
            videoCallback.onPause(this);
        }
    }

    /**
     * Returns the controller's media extras unchanged unless the ad's material type is 166 and
     * live metrics apply. In that case width and height are added, and a new map is created if the
     * controller returned null.
     */
    @Override
    public Map<String, Object> getExtraInfo() {
        Map<String, Object> extraInfo = controller.getMediaExtra();

        if (controller.getAdInfo() == null) {
            return extraInfo;
        }

        if (controller.getAdInfo().getMaterialType() != 166) {
            return extraInfo;
        }

        if (LiveMetricsReporter.shouldReport(controller.getAdInfo())) {
            int width = VideoDurationUtil.getExtraWidth(controller.getAdInfo());
            int height = VideoDurationUtil.getExtraHeight(controller.getAdInfo());
            if (extraInfo == null) {
                extraInfo = new HashMap<>();
            }

            extraInfo.put(TextDecoder.decode(new byte[]{}, 112), width);
            extraInfo.put(TextDecoder.decode(new byte[]{}, 214), height);
        }
        return extraInfo;
    }

    /**
     * Returns 0 for ads whose duration should be ignored. The stats listener multiplies this value
     * by 1000 for its millisecond fields.
     */
    @Override
    public double getDuration() {
        if (AdCheckUtils.shouldIgnoreDuration(controller.getAdInfo())) {
            return 0;
        }
        return AdVideoInfo.getVideoDuration(controller.getAdInfo());
    }

    public int getAdType() {
        return adStyle;
    }

    @Override
    public boolean isReady() {
        return playStarted;
    }

    /**
     * For a Upie image with image mode 5 or 15, it returns the first image's width, which assumes
     * the list is non-empty. Otherwise it returns the cached video width, falling back to 1280
     * when no size with at least two entries is known.
     */
    @Override
    public int getVideoWidth() {
        if (controller != null) {

            AdInfo3 adInfo = controller.getAdInfo();
            int videoPlayType = controller.getImageMode();
            if (UpieAdUtils.isUpieImage(adInfo) && (videoPlayType == 5 || videoPlayType == 15)) {
                List materials = adInfo.getImages();
                return ((AdImage) materials.get(0)).getWidth();
            }
        }

        try {
            // Resolved lazily and cached; a null result is not cached, so the next call tries
            // again.
            if (videoSize == null) {
                videoSize = resolveVideoSize();
            }
            return videoSize != null && videoSize.length >= 2 ? videoSize[0] : 1280;
        } catch (Throwable t) {
            LogUtils.error(TextDecoder.decode(new byte[]{}, 76),
                    TextDecoder.decode(new byte[]{}, 60), t);
        }
        return 1280;
    }

    public boolean isVideoAd() {
        return AdInfo3.isVideoAd(controller.getAdInfo());
    }

    @Override
    public void onVideoStart() {
        if (videoCallback != null) {
            videoCallback.onVideoStart(this);
        }
    }

    /**
     * Mirrors getVideoWidth, using index 1 of the cached size and a default of 720.
     */
    @Override
    public int getVideoHeight() {
        if (controller != null) {

            AdInfo3 adInfo = controller.getAdInfo();
            int videoPlayType = controller.getImageMode();
            if (UpieAdUtils.isUpieImage(adInfo) && (videoPlayType == 5 || videoPlayType == 15)) {
                List materials = adInfo.getImages();
                return ((AdImage) materials.get(0)).getHeight();
            }
        }

        try {
            if (videoSize == null) {
                videoSize = resolveVideoSize();
            }
            return videoSize != null && videoSize.length >= 2 ? videoSize[1] : 720;
        } catch (Throwable t) {
            LogUtils.error(StringDecoder.decode(new byte[]{}, 247),
                    TextDecoder.decode(new byte[]{}, 177), t);
        }
        return 720;
    }

    @Override
    public void onVideoPaused() {
        if (videoCallback != null) {
            videoCallback.onVideoPaused(this);
        }
    }

    @Override
    public void onVideoResumed() {
        if (videoCallback != null) {
            videoCallback.onVideoResumed(this);
        }
    }

    @Override
    public ProcessState getProcessState() {
        return videoState;
    }

    /**
     * Releases the live player and the lazy layout before the base class's own teardown.
     */
    @Override
    public void destroy() {
        if (videoViewRef != null) {
            NativeVideoTsView videoTsView = videoViewRef.get();
            if (videoTsView != null)
                videoTsView.release();
        }

        if (lazeLayout != null) {

            lazeLayout.destroy();
        }

        super.destroy();
    }

    /**
     * Registers the click views, then, when layout info is given, fills the logo view and the
     * media container with this ad's content.
     */
    @Override
    public void onClick(Activity activity, ViewGroup containerView, List<View> clickViews, List<View> creativeClickView, List<View> clickTriggerViews, NativeAdClickListener clickListener, NativeAdLayoutInfo adLayoutInfo) {
        try {
            registerViewForInteraction(containerView, null, clickViews, creativeClickView, clickTriggerViews, null, clickListener);

            if (adLayoutInfo != null) {
                // A ViewGroup logo has its children replaced by a 38dp image of the ad logo; a
                // plain ImageView simply gets the bitmap.
                View adLogo = containerView.findViewById(adLayoutInfo.getLogoViewId());
                if (adLogo != null && getAdLogo() != null) {
                    adLogo.setVisibility(View.VISIBLE);
                    if (adLogo instanceof ViewGroup) {
                        ((ViewGroup) adLogo).removeAllViews();
                        ImageView imageView = new ImageView(containerView.getContext());
                        imageView.setImageBitmap(getAdLogo());
                        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        ViewGroup.LayoutParams params = adLogo.getLayoutParams();
                        params.width = ScreenUtils.dpToPx(containerView.getContext(), 38f);
                        params.height = ScreenUtils.dpToPx(containerView.getContext(), 38f);
                        adLogo.setLayoutParams(params);
                        ((ViewGroup) adLogo).addView(imageView, -1, -1);
                    } else if (adLogo instanceof ImageView) {
                        ((ImageView) adLogo).setImageBitmap(getAdLogo());
                    }
                }

                // The media view must be a FrameLayout; any other type throws here and is caught
                // below.
                FrameLayout adContainer = (FrameLayout) containerView.findViewById(adLayoutInfo.getMediaViewId());
                if (adContainer != null) {
                    // This may return a cached player or web view that is still attached
                    // elsewhere.
                    View adView = createAdView();
                    if (adView == null)
                        return;
                    // Detaching first is required because an Android view can have only one
                    // parent, and addView throws if it already has one.
                    ScreenUtils.removeFromParent(adView);
                    adContainer.removeAllViews();
                    adContainer.addView(adView, -1, -1);
                }
            }
        } catch (Throwable t) {
            LogUtils.logException(t);
        }

    }

    @Override
    public void onProgressUpdate(int current, int duration) {
        if (videoCallback != null) {
            videoCallback.onProgressUpdate(current, duration);
        }
    }

    /**
     * Forwards progress to the app callback, then updates the countdown from the same values.
     */
    @Override
    public void onPlayProgress(long playTime, long duration) {
        if (videoCallback != null) {
            videoCallback.onPlayProgress(playTime, duration);
        }

        updateCountdown(playTime, duration);
    }

    /**
     * Countdown type 1 uses a 15 s window and type 2 a 30 s window. Remaining seconds are (min
     * window or duration minus playTime) / 1000, truncated and clamped at 0. Example: type 1,
     * duration 20000, playTime 3500 gives (15000 − 3500) / 1000 = 11. Duration 10000 with playTime
     * 9500 gives 0, which ends the countdown.
     */
    private void updateCountdown(long playTime, long duration) {
        if (!hasCountdown()) {
            return;
        }

        if (finished) {
            return;
        }

        int displayStyle = controller.getAdInfo().getCountdownType();
        long autoCloseTime = 0;
        if (displayStyle == 1) {
            autoCloseTime = 15 * 1000;
        } else if (displayStyle == 2) {
            autoCloseTime = 30 * 1000;
        }
        int currentProgress = 0;
        if (duration <= autoCloseTime) {
            currentProgress = (int)((duration - playTime) / 1000);
        } else {
            currentProgress = (int)((autoCloseTime - playTime) / 1000);
        }
        if (currentProgress < 0) {
            currentProgress = 0;
        }

        // Because the field starts at 0, a first computed value of 0 returns here without
        // notifying the listener or setting finished.
        if (currentProgress == this.countdownSeconds) {
            return;
        } else {
            this.countdownSeconds = currentProgress;
            if (this.countdownSeconds == 0) {
                finished = true;
            }
            this.progressListener.onCountdown(this.countdownSeconds);
        }

    }

    /**
     * True only when an ad and a progress listener are both present and the ad's countdown type is
     * 1 or 2.
     */
    private boolean hasCountdown() {
        if (controller.getAdInfo() == null) {
            return false;
        }

        if (progressListener == null) {
            return false;
        }

        int displayStyle = controller.getAdInfo().getCountdownType();

        if (displayStyle == 1 || displayStyle == 2) {
            return true;
        }
        return false;
    }

    @Override
    public void setProgressListener(ProgressListener l) {
        this.progressListener = l;
    }

    /**
     * Returns null when play stats are disabled for the ad; otherwise one listener is created on
     * the first call and reused after that.
     */
    @Override
    public VideoPlayStatsListener getPlayStatsListener() {
        if (!AdInfo3.isPlayStatsEnabled(controller.getAdInfo()))
            return null;
        if (playStatsListener == null) {
            playStatsListener = new VideoPlayStatsListener() {
                // Elapsed-realtime moment of onStart; 0 means not started, so each handler that
                // sees 0 uses the current time instead.
                private long startTime = 0;

                // Reports the full duration as the play time. The interval is the elapsed time
                // minus that duration, clamped at 0. Example: a 15 s ad finishing 17000 ms after
                // start gives a play time of 15000 and an interval of 2000.
                @Override
                public void onComplete() {
                    if (0 == startTime) {
                        startTime = SystemClock.elapsedRealtime();
                    }

                    long duration = ((long) NativeVideoAdView.this.getDuration()) * 1000;
                    long playInterval = SystemClock.elapsedRealtime() - startTime - duration;
                    if (playInterval < 0) {
                        playInterval = 0;
                    }

                    PlayStats.Builder builder = new PlayStats.Builder();
                    builder.setPlayTime(duration);
                    builder.setDuration(duration);
                    builder.setPlayInterval(playInterval);
                    builder.setErrorCode(0);
                    builder.setNativeAd(true);
                    PlayEventReporter.reportComplete(NativeVideoAdView.this, builder);
                }

                @Override
                public void onStart() {

                    // Resetting here also restarts timing if the player starts again.
                    startTime = SystemClock.elapsedRealtime();

                    PlayStats.Builder builder = new PlayStats.Builder();
                    builder.setFirstPlay(true);
                    builder.setNativeAd(true);
                    PlayEventReporter.reportStart(NativeVideoAdView.this, builder);
                }

                @Override
                public void onPlay() {
                    // Sends the play event first; the play-start report that follows needs video
                    // info and is skipped without it.
                    AdEventReporter.sendComplexEvent(
                            controller.getAdInfo(),
                            AdUtils.getEventTag(controller.getAdInfo()),
                            TextDecoder.decode(new byte[]{}, 202),
                            0L, 0, null);

                    if (AdVideoInfo.getOrCreateVideo(controller.getAdInfo()) == null)
                        return;

                    // The request is built with type 4, carries the ad and its slot type (0 when
                    // there is no display size), and gets scene type -1.
                    VideoPlayRequest startPlayParams = AdVideoInfo.createVideoRequest(4, controller.getAdInfo());
                    startPlayParams.putExtra(StringDecoder.decode(new byte[]{}, 80), controller.getAdInfo());
                    AdDisplaySize size = controller.getAdInfo().getDisplaySize();
                    startPlayParams.putExtra(StringDecoder.decode(new byte[]{}, 144), size != null ? size.getSlotType() : 0);
                    startPlayParams.setSceneType(-1);
                    PlayEventReporter.reportPlayStart(controller.getAdInfo(), NativeVideoAdView.this, startPlayParams, true);
                }

                @Override
                public String getVideoUrl() {
                    if (controller.getAdInfo() != null
                            && controller.getAdInfo().getPreloadType() == 1
                            && AdVideoInfo.getOrCreateVideo(controller.getAdInfo()) != null) {
                        if (!playStarted) {
                            playStarted = true;
                        }
                        return AdVideoInfo.getVideoUrl(controller.getAdInfo());
                    }
                    return null;
                }

                // The interval is the wall time since start minus the played time, clamped at 0.
                // Example: 10000 ms elapsed with 8000 ms played gives 2000.
                @Override
                public void onContinue(long playTime) {
                    if (0 == startTime) {
                        startTime = SystemClock.elapsedRealtime();
                    }

                    long playInterval = SystemClock.elapsedRealtime() - startTime - playTime;
                    if (playInterval < 0) {
                        playInterval = 0;
                    }

                    PlayStats.Builder builder = new PlayStats.Builder();
                    builder.setPlayTime(playTime);
                    builder.setDuration(((long) NativeVideoAdView.this.getDuration()) * 1000);
                    builder.setPlayInterval(playInterval);
                    builder.setNativeAd(true);
                    PlayEventReporter.reportContinue(NativeVideoAdView.this, builder, -1);

                }

                // Same interval rule as onContinue, and it reports stop reason 0 and error code 0
                // along with the duration in milliseconds.
                @Override
                public void onStop(long playTime) {
                    if (0 == startTime) {
                        startTime = SystemClock.elapsedRealtime();
                    }

                    long duration = ((long) NativeVideoAdView.this.getDuration()) * 1000;
                    long playInterval = SystemClock.elapsedRealtime() - startTime - playTime;
                    if (playInterval < 0) {
                        playInterval = 0;
                    }

                    PlayStats.Builder builder = new PlayStats.Builder();
                    builder.setPlayTime(playTime);
                    builder.setDuration(duration);
                    builder.setPlayInterval(playInterval);
                    builder.setStopReason(0);
                    builder.setErrorCode(0);
                    builder.setNativeAd(true);
                    PlayEventReporter.reportStop(NativeVideoAdView.this, builder, null, -1);
                }

                @Override
                public void onBufferUpdate(int percent, int totalBuffer) {
                    Map<String, Object> extraData = new HashMap<>();
                    extraData.put(StringDecoder.decode(new byte[]{}, 190), controller.getAdInfo().getUniqueId());
                    extraData.put(StringDecoder.decode(new byte[]{}, 22), percent);
                    extraData.put(StringDecoder.decode(new byte[]{}, 221), totalBuffer);
                    extraData.put(StringDecoder.decode(new byte[]{}, 42), 1);
                    VideoInfo videoInfo = AdVideoInfo.getOrCreateVideo(controller.getAdInfo());
                    if (videoInfo != null) {
                        extraData.put(TextDecoder.decode(new byte[]{}, 45), videoInfo.getUrl());
                        extraData.put(StringDecoder.decode(new byte[]{}, 242), videoInfo.getFileSize());
                    }
                    AdEventReporter.sendEventWithMap(controller.getAdInfo(), AdUtils.getEventTag(controller.getAdInfo()),
                            StringDecoder.decode(new byte[]{}, 15), extraData);
                }

                @Override
                public void onPause(long playTime) {
                    if (0 == startTime) {
                        startTime = SystemClock.elapsedRealtime();
                    }

                    long playInterval = SystemClock.elapsedRealtime() - startTime - playTime;
                    if (playInterval < 0) {
                        playInterval = 0;
                    }

                    PlayStats.Builder builder = new PlayStats.Builder();
                    builder.setPlayTime(playTime);
                    builder.setDuration(((long) NativeVideoAdView.this.getDuration()) * 1000);
                    builder.setPlayInterval(playInterval);
                    builder.setNativeAd(true);
                    PlayEventReporter.reportPause(NativeVideoAdView.this, builder);
                }

                @Override
                public void onBreak(long playProgress, int insistedInBackground, int visiblePercentage) {
                    long now = SystemClock.elapsedRealtime();
                    if (startTime == 0) {
                        // this is for play start.
                        startTime = now;
                    }

                    long playTime = now - startTime;

                    long duration = ((long) NativeVideoAdView.this.getDuration()) * 1000;

                    long playInterval = playTime - playProgress;
                    if (playInterval < 0) {
                        playInterval = 0;
                    }
                    // 1 when the break lands in the same millisecond as the start, which includes
                    // the case where startTime was only just set above.
                    int firstFrame = playTime == 0 ? 1 : 0;

                    PlayStats.Builder builder = new PlayStats.Builder();
                    builder.setPlayInterval(playInterval);
                    builder.setDuration(duration);
                    builder.setPlayTime(playProgress);
                    builder.setBackgroundState(insistedInBackground);
                    builder.setVisiblePercent(visiblePercentage);
                    builder.setNativeAd(true);
                    PlayEventReporter.reportBreak(NativeVideoAdView.this, builder, TextDecoder.decode(new byte[]{}, 190), firstFrame, false);
                }
            };
        }
        return playStatsListener;
    }

    /**
     * Tries the sources in order: material type 166 with a known size, then the backup video when
     * play mode and backup mode are both 1, then the primary video. It returns null when none
     * applies, and callers then use their 1280 by 720 defaults.
     */
    private int[] resolveVideoSize() {
        if (controller.getAdInfo() == null) {
            return null;
        }

        if (controller.getAdInfo().getMaterialType() == 166
                && VideoDurationUtil.hasVideoSize(controller.getAdInfo())) {
            int[] vsize = new int[2];
            vsize[0] = VideoDurationUtil.getVideoWidth(controller.getAdInfo());
            vsize[1] = VideoDurationUtil.getVideoHeight(controller.getAdInfo());
            return vsize;
        }

        if (controller.getAdInfo().getPlayMode() == 1
                && controller.getAdInfo().getBackupMode() == 1
                && AdVideoInfo.getBackupVideo(controller.getAdInfo()) != null) {
            return AdVideoInfo.getBackupVideo(controller.getAdInfo()).getDimensions();
        } else if (AdVideoInfo.getOrCreateVideo(controller.getAdInfo()) != null) {
            return AdVideoInfo.getOrCreateVideo(controller.getAdInfo()).getDimensions();
        }

        return null;
    }

}
