/*
 * Shows a carousel of banner ads inside the page's banner container, placing each new banner in
 * one of two view slots that take turns and reloading templates once the list has been shown
 * through. A ticker task on the page's Handler measures visible time against the carousel interval
 * and calls showBanner. Window-focus callbacks pause and resume the ticker by moving startTime, so
 * hidden time is not counted. showBanner builds a view for the template at bannerIndex and reports
 * shows, clicks, closes and render errors through the page context; rotationStopped blocks it
 * until the older view is removed 500 ms later. loadAd requests new templates for the current
 * scene and retries once on error before rotation stops.
 */
package com.kwad.components.ad.banner;

import strguard.runtime.internal.text.codec.ByteArrayStringDecoder;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.textguard.runtime.codec.StringDecoder;
import com.kwad.components.ad.KsAdLoadManager;
import com.kwad.components.ad.banner.BannerAdLoader;
import com.kwad.components.ad.banner.view.AdBannerView;
import com.kwad.components.core.crash.CrashReporter;
import com.kwad.components.core.download.click.AdClickHandler;
import com.kwad.components.core.download.click.ApkDownloadHelper;
import com.kwad.components.core.manager.AdCacheManager;
import com.kwad.components.core.manager.AdShowReporter;
import com.kwad.components.core.request.AdLoadCallback;
import com.kwad.components.core.request.AdRequestListener;
import com.kwad.components.core.request.model.AdRequest;
import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.components.core.widget.WindowChangeFrameLayout;
import com.kwad.sdk.R;
import com.kwad.sdk.commercial.detail.SceneReporter;
import com.kwad.sdk.core.adlog.AdLogExtras;
import com.kwad.sdk.core.adlog.AdLogReporter;
import com.kwad.sdk.core.adlog.info.AdLogInfo;
import com.kwad.sdk.core.adlog.info.AdLogInfoBuilder;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.network.ErrorCode;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.mvp.PresenterContext;
import com.kwad.sdk.utils.DebugHelper;
import com.kwad.sdk.utils.Task;

public final class RotatingBannerPage extends BaseAdPage {
    private FrameLayout bannerContainer;
    private AdBannerView firstBannerView;
    /**
     * Stays false until the first banner is placed; after that, every new banner is animated in
     * from the container's width down to 0.
     */
    public boolean hasShownBanner;
    private Handler handler;
    /**
     * Milliseconds since startTime as last measured by the ticker; it keeps its value while hidden
     * so focus gain can rebuild startTime from it.
     */
    private long elapsedTime;

    /**
     * False only until the ticker's first show; while false, the ticker shows a banner without
     * waiting for the interval. Its setter always stores true.
     */
    private boolean loadFinished;
    private long startTime;
    private boolean visible;
    /**
     * Set once the single retry in onError has been issued; any later load error then stops
     * rotation.
     */
    private boolean timeoutReached;

    /**
     * Set by the ticker right after each showBanner call and cleared by the delayed swap task, so
     * showBanner returns early while a swap is still pending.
     */
    private boolean rotationStopped;
    /**
     * Picks the slot for the next view: false fills firstBannerView, true fills secondBannerView,
     * and each branch flips it.
     */
    private boolean showingFirst;
    private AdBannerView secondBannerView;

    private Task ticker;
    /**
     * Index into adTemplateList of the next banner to build; it wraps to 0 after the last one and
     * triggers a reload.
     */
    private int bannerIndex;

    public RotatingBannerPage() {
        this.handler = new Handler();
        // Starts true so the ticker can run before any focus callback arrives.
        this.visible = true;
        // Runs every second while visible and shows the next banner once the carousel interval has passed.
        this.ticker = new Task() {
            @Override
            public final void doTask() {
                if (RotatingBannerPage.isVisible(RotatingBannerPage.this)) {
                    // Elapsed time is recomputed on each run from startTime, so a startTime
                    // shifted on focus gain carries straight into this value.
                    long setElapsedTime = System.currentTimeMillis() - RotatingBannerPage.getStartTime(RotatingBannerPage.this);
                    RotatingBannerPage.setElapsedTime(RotatingBannerPage.this, setElapsedTime);
                    // The first run shows a banner at once because loadFinished is false. Later
                    // runs show one only when the interval has passed and the current template
                    // allows carousel. Example: with a 30000 ms interval and startTime T, a run at
                    // T+31000 gives elapsed 31000 ≥ 30000, so a banner is shown and startTime is
                    // reset.
                    if (!RotatingBannerPage.isLoadFinished(RotatingBannerPage.this) || (RotatingBannerPage.getElapsedTime(RotatingBannerPage.this) >= SdkConfig.getBannerCarouselInterval()
                            && AdInfoHelper.isBannerCarouselSupported(AdTemplateHelper.getAdInfo(((PresenterContext) RotatingBannerPage.this.pageContext).mAdTemplate)))) {
                        RotatingBannerPage.this.showBanner();
                        RotatingBannerPage.setRotationStopped(RotatingBannerPage.this, true);
                        boolean setLoadFinished = true;
                        RotatingBannerPage.setLoadFinished(RotatingBannerPage.this, setLoadFinished);
                        // startTime is reset only when the interval really passed, so the
                        // immediate first show does not restart the clock counted from onInit.
                        if (RotatingBannerPage.getElapsedTime(RotatingBannerPage.this) >= SdkConfig.getBannerCarouselInterval()) {
                            setElapsedTime = System.currentTimeMillis();
                            RotatingBannerPage.setStartTime(RotatingBannerPage.this, setElapsedTime);
                        }
                    }
                    // The ticker reposts itself every 1000 ms only for carousel-capable templates;
                    // otherwise it stops after one run until attach or focus gain posts it again.
                    if (AdInfoHelper.isBannerCarouselSupported(AdTemplateHelper.getAdInfo(((PresenterContext) RotatingBannerPage.this.pageContext).mAdTemplate))) {
                        RotatingBannerPage.getHandler(RotatingBannerPage.this).postDelayed(this, 1000);
                    }
                }
            }
        };
        this.bannerIndex = 0;
    }

    /**
     * Called from onInit, on attach and on focus gain, so the ticker runs right away each time.
     */
    private void scheduleTicker() {
        this.handler.removeCallbacksAndMessages(ticker);
        this.handler.post(ticker);
    }

    @Override
    public final void onInit() {
        super.onInit();
        this.bannerContainer = (FrameLayout) findViewById(R.id.ksad_banner_base_content);
        // Recorded before the first tick so elapsed time counts from initialisation.
        this.startTime = System.currentTimeMillis();
        scheduleTicker();
        attachVisibilityWatcher(this.bannerContainer);
    }

    /**
     * Called on focus loss after visible is cleared; a ticker run that still fires while hidden
     * does nothing and does not repost.
     */
    private void cancelTicker() {
        handler.removeCallbacksAndMessages(ticker);
    }

    /**
     * Static accessors like this one give the anonymous callbacks access to private fields; each
     * setter returns the value it stored.
     */
    public static long setElapsedTime(RotatingBannerPage page, long elapsedTime) {
        page.elapsedTime = elapsedTime;
        return elapsedTime;
    }

    public static long getStartTime(RotatingBannerPage page) {
        return page.startTime;
    }

    public static boolean isLoadFinished(RotatingBannerPage page) {
        return page.loadFinished;
    }

    public static long getElapsedTime(RotatingBannerPage page) {
        return page.elapsedTime;
    }

    public static Handler getHandler(RotatingBannerPage page) {
        return page.handler;
    }

    public static void scheduleTickerFor(RotatingBannerPage page) {
        page.scheduleTicker();
    }

    public static void cancelTickerFor(RotatingBannerPage page) {
        page.cancelTicker();
    }

    public static Context getHostContext(RotatingBannerPage page) {
        return page.getContext();
    }

    public static AdBannerView getSecondView(RotatingBannerPage page) {
        return page.secondBannerView;
    }

    public static FrameLayout getContainer(RotatingBannerPage page) {
        return page.bannerContainer;
    }

    public static AdBannerView getFirstView(RotatingBannerPage page) {
        return page.firstBannerView;
    }

    public static boolean isTimeoutReached(RotatingBannerPage page) {
        return page.timeoutReached;
    }

    public static boolean setVisible(RotatingBannerPage rotatingBannerPage, boolean visible) {
        rotatingBannerPage.visible = visible;
        return visible;
    }

    public static long setStartTime(RotatingBannerPage rotatingBannerPage, long startTime) {
        rotatingBannerPage.startTime = startTime;
        return startTime;
    }

    /**
     * Ignores its argument: the field and the return value are always true.
     */
    public static boolean setLoadFinished(RotatingBannerPage rotatingBannerPage, boolean loadFinished) {
        rotatingBannerPage.loadFinished = true;
        return true;
    }

    public static boolean setRotationStopped(RotatingBannerPage rotatingBannerPage, boolean rotationStopped) {
        rotatingBannerPage.rotationStopped = rotationStopped;
        return rotationStopped;
    }

    public static boolean isVisible(RotatingBannerPage rotatingBannerPage) {
        return rotatingBannerPage.visible;
    }

    private void attachVisibilityWatcher(final ViewGroup viewGroup) {
        // The watcher is attached only when the visibility check is enabled and the visible ratio
        // is not negative; otherwise focus changes never pause or resume the ticker.
        if (!SdkConfig.isBannerVisibilityCheckDisabled() && SdkConfig.getBannerVisibleRatio() >= 0.0f) {
            // The watcher is added as a child of the container so it gets that container's attach
            // and window-focus events.
            WindowChangeFrameLayout winChangeReportFrameLayout = new WindowChangeFrameLayout(viewGroup.getContext(), viewGroup);
            viewGroup.addView(winChangeReportFrameLayout);
            winChangeReportFrameLayout.setViewCallback(new WindowChangeFrameLayout.ViewCallback() {
                @Override
                public final void onDetached() {
                }

                @Override
                public final void onHidden() {
                }

                @Override
                public final void onShown() {
                }

                @Override
                public final void onAttached(View view) {
                    RotatingBannerPage.scheduleTickerFor(RotatingBannerPage.this);
                }

                @Override
                public final void onWindowFocusChanged(boolean hasFocus) {
                    if (hasFocus) {
                        RotatingBannerPage.setVisible(RotatingBannerPage.this, true);
                        // Moving startTime back by the stored elapsed time resumes the count where
                        // it paused. Example: paused at 12000 ms, focus returns at time T, so
                        // startTime becomes T-12000 and the next tick reads about 12000.
                        RotatingBannerPage.setStartTime(RotatingBannerPage.this, System.currentTimeMillis() - RotatingBannerPage.getElapsedTime(RotatingBannerPage.this));
                        RotatingBannerPage.scheduleTickerFor(RotatingBannerPage.this);
                        return;
                    }
                    RotatingBannerPage.setVisible(RotatingBannerPage.this, false);
                    RotatingBannerPage.cancelTickerFor(RotatingBannerPage.this);
                }
            });
            winChangeReportFrameLayout.startWatching();
        }
    }

    public final void showBanner() {
        // Nothing is built while a swap is pending or when there are no templates.
        if (!this.rotationStopped && !this.pageContext.adTemplateList.isEmpty()) {
            try {
                AdBannerView bannerView = new AdBannerView(getContext(), this.pageContext.adTemplateList.get(this.bannerIndex), new AdBannerView.BannerCallback() {
                    @Override
                    public final void onAdShow(AdTemplate template) {
                        // A show is reported only when the template's mPvReported flag is false.
                        if (!template.mPvReported) {
                            AdLogInfoBuilder adLogInfoBuilder = new AdLogInfoBuilder();
                            AdLogExtras.AdTrackBuilder adTrackBuilder = new AdLogExtras.AdTrackBuilder();
                            adTrackBuilder.templateId = StringDecoder.decode(new byte[]{}, 86);
                            // carouselMode is 1 when the page's current template allows carousel
                            // and 2 when it does not; that check uses pageContext.mAdTemplate, not
                            // the template just shown.
                            adTrackBuilder.carouselMode = !AdInfoHelper.isBannerCarouselSupported(AdTemplateHelper.getAdInfo(((PresenterContext) RotatingBannerPage.this.pageContext).mAdTemplate)) ? 2 : 1;
                            adLogInfoBuilder.setListener(adTrackBuilder);
                            AdShowReporter.getInstance().reportShow(template, null, adLogInfoBuilder);
                            RotatingBannerPage.this.pageContext.notifyAdShow();
                        }
                    }

                    @Override
                    public final void onRenderFail() {
                        RotatingBannerPage.this.pageContext.notifyShowError(0, StringDecoder.decode(new byte[]{}, 184));
                    }

                    @Override
                    public final void onDislikeClicked(AdTemplate template) {
                        AdLogReporter.reportAdClose(template, null);
                        RotatingBannerPage.this.pageContext.notifyAdClose();
                        // Closing clears the ad container and removes every pending Handler post
                        // (a null token matches all), so neither the ticker nor a swap task runs
                        // after onDestroy.
                        RotatingBannerPage.this.pageContext.adContainer.removeAllViews();
                        RotatingBannerPage.getHandler(RotatingBannerPage.this).removeCallbacksAndMessages(null);
                        RotatingBannerPage.this.onDestroy();
                    }

                    @Override
                    public final void onAdClick(int area, int type, AdTemplate template) {
                        final AdTemplate adTemplate = template;
                        final int clickArea = area;
                        final int actionType = type;
                        // The click goes through the confirm flow with auto-launch on and the
                        // confirm step kept; the click log is sent from the click callback, while
                        // notifyAdClick below runs at once.
                        AdClickHandler.handleClick(new AdClickHandler.ConfirmAdData(RotatingBannerPage.this.getContext()).setAdTemplate(adTemplate).setAutoLaunch(true).setApkDownloadHelper(new ApkDownloadHelper(adTemplate)).setSkipConfirm(false).setActionType(actionType).setClickArea(clickArea).setClickCallback(new AdClickHandler.ClickCallback() {
                            @Override
                            public final void onAdClicked() {
                                AdLogInfo adLogInfo = new AdLogInfo();
                                (adLogInfo.trackParams = new AdLogExtras.AdTrackBuilder()).templateId = ByteArrayStringDecoder.decode(new byte[]{}, 207);
                                adLogInfo.clickArea = clickArea;
                                AdLogReporter.reportAdClick(adTemplate, adLogInfo, null);
                            }
                        }));
                        RotatingBannerPage.this.pageContext.notifyAdClick();
                    }
                });
                bannerView.setInteractionListener(this.pageContext.interactionListener);
                // The page's current template follows whichever banner was just built, before
                // bannerIndex moves on.
                this.pageContext.setCurrentAdTemplate(this.pageContext.adTemplateList.get(this.bannerIndex));
                // Two views take turns; the previous one is removed once the new one is in place.
                if (!this.showingFirst) {
                    this.firstBannerView = bannerView;
                    this.bannerContainer.addView(this.firstBannerView);
                    this.firstBannerView.show();
                    // After 500 ms the view in the other slot is removed and rotationStopped is
                    // cleared, which lets the next ticker-driven show go ahead.
                    this.handler.postDelayed(new Task() {
                        @Override
                        public final void doTask() {
                            if (RotatingBannerPage.getSecondView(RotatingBannerPage.this) != null) {
                                RotatingBannerPage.getContainer(RotatingBannerPage.this).removeView(RotatingBannerPage.getSecondView(RotatingBannerPage.this));
                            }
                            RotatingBannerPage.setRotationStopped(RotatingBannerPage.this, false);
                        }
                    }, 500);
                    this.showingFirst = true;
                } else {
                    this.secondBannerView = bannerView;
                    this.bannerContainer.addView(this.secondBannerView);
                    this.secondBannerView.show();
                    this.handler.postDelayed(new Task() {
                        @Override
                        public final void doTask() {
                            if (RotatingBannerPage.getFirstView(RotatingBannerPage.this) != null) {
                                RotatingBannerPage.getContainer(RotatingBannerPage.this).removeView(RotatingBannerPage.getFirstView(RotatingBannerPage.this));
                            }
                            RotatingBannerPage.setRotationStopped(RotatingBannerPage.this, false);
                        }
                    }, 500);
                    this.showingFirst = false;
                }
                // Example with three templates: indexes 0, 1 and 2 are shown; after index 2 the
                // counter reaches 3, equal to the size, so a reload is started and the index
                // returns to 0.
                this.bannerIndex++;
                if (this.bannerIndex == this.pageContext.adTemplateList.size()) {
                    // The load runs asynchronously; a successful result replaces adTemplateList,
                    // and the next show reads from index 0 of the replaced list.
                    loadAd();
                    this.bannerIndex = 0;
                }
                if (this.hasShownBanner) {
                    // Animates the new view from the container's current width down to 0 over 300
                    // ms; the very first banner skips this and only sets hasShownBanner.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(bannerView, ByteArrayStringDecoder.decode(new byte[]{}, 190), new float[]{(float) this.bannerContainer.getWidth(), 0.0f});
                    animator.setDuration(300);
                    animator.start();
                } else {
                    this.hasShownBanner = true;
                }
            } catch (Exception e) {
                // Any failure while building or placing a view is reported and logged but not
                // rethrown, so the ticker keeps running.
                CrashReporter.reportSdkCaughtException(e);
                Logger2.printStackTraceOnly(e);
            }
        }
    }

    public final void loadAd() {
        // Scene comes from BannerAdLoader.currentScene; both bid responses are cleared before the
        // request, and style 5 is set after the cache check.
        SceneImpl scene = SceneImpl.covert(BannerAdLoader.currentScene);
        scene.setBidResponse(null);
        scene.setBidResponseV2(null);
        SceneReporter.reportScene(scene);
        boolean b = AdCacheManager.getInstance().isCacheEnabled(scene, StringDecoder.decode(new byte[]{}, 150));
        scene.setAdStyle(5);
        KsAdLoadManager.getInstance().load(new AdRequest.AdRequestBuilder().setImpInfo(new ImpInfo(scene)).setCacheEnabled(b).setRequestListener(new AdRequestListener() {
            @Override
            @WorkerThread
            public final void onStartRequest() {
            }
        }).setLoadCallback(new AdLoadCallback() {
            @Override
            public final void onSuccess(@NonNull AdResultData adResultData, boolean fromCache) {
                // The new list replaces the old one even when empty; an empty result goes through
                // onError so the retry logic below still applies.
                RotatingBannerPage.this.pageContext.adTemplateList = adResultData.getAdTemplateList();
                if (RotatingBannerPage.this.pageContext.adTemplateList.isEmpty()) {
                    onError(ErrorCode.NO_AD_DATA.errorCode, TextUtils.isEmpty(adResultData.testErrorMsg) ? ErrorCode.NO_AD_DATA.msg : adResultData.testErrorMsg);
                    DebugHelper.showErrorHint(StringDecoder.decode(new byte[]{}, 226), ByteArrayStringDecoder.decode(new byte[]{}, 164));
                }
            }

            @Override
            public final void onError(int code, String msg) {
                // Retries once after the carousel interval, then stops rotating.
                RotatingBannerPage.getHandler(RotatingBannerPage.this).postDelayed(new Task() {
                    @Override
                    public final void doTask() {
                        // The first error schedules one reload after the interval and marks
                        // timeoutReached; any later error sets rotationStopped, so showBanner is
                        // skipped from then on unless a pending swap task clears it.
                        if (!RotatingBannerPage.isTimeoutReached(RotatingBannerPage.this)) {
                            RotatingBannerPage.this.loadAd();
                            RotatingBannerPage.setTimeoutReached(RotatingBannerPage.this, true);
                            return;
                        }
                        RotatingBannerPage.setRotationStopped(RotatingBannerPage.this, true);
                    }
                }, SdkConfig.getBannerCarouselInterval());
            }
        }).build());
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removing every post stops the ticker, swap tasks and pending load retries for this page.
        this.handler.removeCallbacksAndMessages(null);
    }

    public static boolean setTimeoutReached(RotatingBannerPage bannerPage, boolean timeoutReached) {
        // Like setLoadFinished, this ignores its argument and always stores and returns true.
        bannerPage.timeoutReached = true;
        return true;
    }
}
