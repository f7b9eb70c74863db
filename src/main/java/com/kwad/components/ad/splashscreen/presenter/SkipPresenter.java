/*
 * Controls the splash ad's skip button and the countdown behind it. onBind reads the ad info,
 * picks the left or right layout and the button style, binds a countdown model to the button, and
 * registers for page pause and resume. The countdown's ticks, skip clicks and end are passed back
 * to the caller context. Skip clicks and the button's first exposure are each reported once they
 * happen. onUnbind detaches from the page lifecycle and releases the button.
 */
package com.kwad.components.ad.splashscreen.presenter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.guard.text.codec.TextDecoder;
import com.kwad.components.ad.splashscreen.local.SplashSkipViewModel;
import com.kwad.components.ad.splashscreen.monitor.SplashMonitor;
import com.kwad.components.ad.splashscreen.util.SplashLayoutUtils;
import com.kwad.components.ad.splashscreen.widget.SplashSkipButton;
import com.kwad.components.ad.splashscreen.widget.SkipView;
import com.kwad.components.core.dialog.AdDialog;
import com.kwad.sdk.R;
import com.kwad.sdk.core.adlog.AdLogExtras;
import com.kwad.sdk.core.adlog.AdLogReporter;
import com.kwad.sdk.core.adlog.info.AdLogInfoBuilder;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.page.PageLifecycleListener;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.mvp.PresenterContext;
import com.kwad.sdk.utils.HandlerUtils;
import com.kwad.sdk.utils.StringUtils;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.TimerHelper;
import com.kwad.sdk.view.util.ViewUtils;

import org.json.JSONException;
import org.json.JSONObject;

import shield.runtime.text.codec.impl.StringDecoder;

public final class SkipPresenter extends BasePresenter implements PageLifecycleListener {
    private boolean hasReportedSkipShow = false;
    private AdInfo adInfo;
    private AdInfo.AdPreloadInfo preloadInfo;
    private TextView preloadTipsView;
    private SplashSkipButton skipView;
    private View skipViewArea;

    /**
     * True when the ad does not allow skipping; onBind then uses the plain skip view instead of
     * the circle one.
     */
    private static boolean isNonInteractive(AdInfo adInfo) {
        return !AdInfoHelper.isSplashSkipAllowed(adInfo);
    }

    /**
     * Static accessors let the anonymous listeners and tasks below reach private members.
     */
    public static void handleSkip(SkipPresenter skipPresenter) {
        skipPresenter.reportSkipClick();
    }

    public static SplashSkipButton getSkipView(SkipPresenter skipPresenter) {
        return skipPresenter.skipView;
    }

    public static View getSkipViewArea(SkipPresenter skipPresenter) {
        return skipPresenter.skipViewArea;
    }

    /**
     * Chooses the countdown length from the material type. For an image ad with imageDisplaySecond
     * 0 the fallback is 5. For a video ad with videoDisplaySecond 5 and a 3 second video, min
     * gives 3, so the countdown never outlasts the video.
     */
    private SplashSkipViewModel createSkipViewModel() {
        SplashSkipViewModel splashSkipViewModel = new SplashSkipViewModel();
        AdInfo adInfo = this.adInfo;
        AdInfo.AdSplashInfo adSplashInfo = adInfo.adSplashInfo;
        int i = adSplashInfo.imageDisplaySecond;
        int imageDefaultSkipDisplaySeconds = i <= 0 ? 5 : i;
        int min = Math.min(adSplashInfo.videoDisplaySecond, AdInfoHelper.getVideoDurationSeconds(adInfo));
        splashSkipViewModel.skipSecond = AdInfoHelper.isVideoMaterial(this.adInfo) ? min : imageDefaultSkipDisplaySeconds;
        return splashSkipViewModel;
    }

    /**
     * Order matters: the monitor and the caller context learn of the skip first, then an ad log is
     * sent with report type 1 and scene 22.
     */
    private void reportSkipClick() {
        SplashMonitor.getInstance().reportSkip(((PresenterContext) this.callerContext).mAdTemplate);
        this.callerContext.notifySkip();
        JSONObject json = new JSONObject();
        // The playback position is added only when a video player exists, so image ads send an
        // empty JSON object.
        if (this.callerContext.videoPlayer != null) {
            try {
                json.put(TextDecoder.decode(new byte[]{}, 63), this.callerContext.videoPlayer.getCurrentPosition());
            } catch (JSONException e) {
                Logger2.printStackTrace(e);
            }
        }
        AdLogExtras.AdTrackBuilder adTrackBuilder = new AdLogExtras.AdTrackBuilder();
        TimerHelper timerHelper = this.callerContext.mTimerHelper;
        // Duration stays unset when no timer was started.
        if (timerHelper != null) {
            adTrackBuilder.duration = timerHelper.getTime();
        }
        AdLogReporter.reportAdLog(((PresenterContext) this.callerContext).mAdTemplate, new AdLogInfoBuilder().setReportType(1).setReportScene(22).setListener(adTrackBuilder), json);
    }

    // Reports the skip button exposure at most once.
    private synchronized void reportSkipShow() {
        // Only counts when the ad has skip seconds and shows a countdown, so ads without a visible
        // countdown never set the flag and are checked again on each resume.
        if (!this.hasReportedSkipShow && this.skipView != null) {
            if (AdInfoHelper.hasSplashSkipSecond(this.adInfo) && AdInfoHelper.isSplashCountdownShown(this.adInfo)) {
                AdLogReporter.reportAction(((PresenterContext) this.callerContext).mAdTemplate, 124, (JSONObject) null);
                this.hasReportedSkipShow = true;
                return;
            }
            return;
        }
    }

    /**
     * The layout direction from SplashLayoutUtils decides which top root container becomes
     * visible; the other stays as the layout defines it.
     */
    private void showTopRootView(AdInfo adInfo) {
        findViewById(SplashLayoutUtils.isRightLayout(adInfo) ? R.id.ksad_splash_right_top_root : R.id.ksad_splash_left_top_root).setVisibility(0);
    }

    private void initPreloadTips(AdInfo adInfo) {
        TextView textView = (TextView) findViewById(SplashLayoutUtils.isRightLayout(adInfo) ? R.id.ksad_splash_preload_right_tips : R.id.ksad_splash_preload_left_tips);
        this.preloadTipsView = textView;
        AdInfo.AdPreloadInfo adPreloadInfo = adInfo.adPreloadInfo;
        this.preloadInfo = adPreloadInfo;
        // The tips view is hidden when there is no preload info or its text is empty.
        if (adPreloadInfo == null || StringUtils.isNullString(adPreloadInfo.preloadTips)) {
            this.preloadTipsView.setVisibility(View.GONE);
            return;
        }
        this.preloadTipsView.setVisibility(View.VISIBLE);
        this.preloadTipsView.setText(this.preloadInfo.preloadTips);
    }

    /**
     * The separate tap area is used only when skipping is allowed and skipButtonPosition is 0;
     * otherwise it is hidden and only the button itself handles skips.
     */
    private void initSkipView(AdInfo adInfo) {
        this.skipViewArea = findViewById(R.id.ksad_skip_view_area);
        if (AdInfoHelper.isSplashSkipAllowedWithCheck(adInfo) && adInfo.adSplashInfo.skipButtonPosition == 0) {
            this.skipViewArea.setVisibility(View.VISIBLE);
            this.skipViewArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SkipPresenter.handleSkip(SkipPresenter.this);
                }
            });
            // Two nested posts wait until the area and then the skip button have been laid out
            // before measuring. The area's width becomes the button's expected width plus 66dp: an
            // expected width of 100px at density 2 gives 100 + 132 = 232px.
            this.skipViewArea.post(new Task() {
                @Override
                public final void doTask() {
                    ((View) getSkipView(SkipPresenter.this)).post(new Task() {
                        @Override
                        public final void doTask() {
                            int skipWidth = getSkipView(SkipPresenter.this).getExpectedWidth(35);
                            ViewGroup.LayoutParams layoutParams = getSkipViewArea(SkipPresenter.this).getLayoutParams();
                            layoutParams.width = skipWidth + ViewUtils.dip2px(SkipPresenter.this.callerContext.mRootContainer.getContext(), 66.0f);
                            getSkipViewArea(SkipPresenter.this).setLayoutParams(layoutParams);
                        }
                    });
                }
            });
            return;
        }
        this.skipViewArea.setVisibility(View.GONE);
    }

    @Override
    @SuppressLint("")
    public final void onBind() {
        // adInfo must be set before any helper below, since they all read it.
        super.onBind();
        Logger2.d(StringDecoder.decode(new byte[]{}, 150), TextDecoder.decode(new byte[]{}, 211));
        AdInfo templateAdInfo = AdTemplateHelper.getAdInfo(((PresenterContext) this.callerContext).mAdTemplate);
        this.adInfo = templateAdInfo;
        showTopRootView(templateAdInfo);
        initPreloadTips(this.adInfo);
        if (isNonInteractive(this.adInfo)) {
            this.skipView = (SplashSkipButton) findViewById(SplashLayoutUtils.isRightLayout(this.adInfo) ? R.id.ksad_splash_skip_right_view : R.id.ksad_splash_skip_left_view);
        } else {
            this.skipView = (SplashSkipButton) findViewById(SplashLayoutUtils.isRightLayout(this.adInfo) ? R.id.ksad_splash_circle_skip_right_view : R.id.ksad_splash_circle_skip_left_view);
        }
        // The button is bound before initSkipView runs, because the layout task there reads
        // getSkipView.
        this.skipView.bind(createSkipViewModel(), this.adInfo);
        this.skipView.setOnViewListener(new SkipView.OnViewListener() {
            @Override
            public final void onCountdown(int i) {
                SkipPresenter.this.callerContext.notifyCountdown(i);
            }

            @Override
            public final void onSkipClick() {
                SkipPresenter.handleSkip(SkipPresenter.this);
            }

            @Override
            public final void onCountdownEnd() {
                // Finishing goes through waitAndFinish, so the end of the countdown is delayed
                // while a dialog is open.
                SkipPresenter.this.waitAndFinish();
            }
        });
        initSkipView(this.adInfo);
        // Registered last, so onPageResume and onPagePause only run once skipView and adInfo are
        // set.
        this.callerContext.lifecycleDispatcher.addListener(this);
    }

    @Override
    public final void onPageResume() {
        Logger2.d(TextDecoder.decode(new byte[]{}, 69), TextDecoder.decode(new byte[]{}, 247));
        // Resuming lets the button continue its countdown, then tries the one-time exposure
        // report.
        this.skipView.onPageVisible(this.adInfo);
        reportSkipShow();
    }

    @Override
    public final void onPagePause() {
        Logger2.d(TextDecoder.decode(new byte[]{}, 227), StringDecoder.decode(new byte[]{}, 153));
        this.skipView.onPageInvisible(this.adInfo);
    }

    // Retries every second while a dialog is showing, then ends the countdown.
    public final void waitAndFinish() {
        this.callerContext.mRootContainer.post(new Task() {
            @Override
            public final void doTask() {
                if (AdDialog.isAnyShowing()) {
                    // Reposts this same task, so the check repeats every second until no dialog is
                    // open.
                    SkipPresenter.this.callerContext.mRootContainer.postDelayed(this, 1000L);
                } else {
                    SkipPresenter.this.callerContext.notifyCountdownEnd();
                }
            }
        });
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // Removing the listener first stops later resume or pause calls from reaching a released
        // button.
        this.callerContext.lifecycleDispatcher.removeListener(this);
        // Release runs on the UI thread. The null check covers an unbind that happens before
        // onBind assigned the button.
        HandlerUtils.postOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (getSkipView(SkipPresenter.this) != null) {
                    getSkipView(SkipPresenter.this).release();
                }
            }
        });
    }
}
