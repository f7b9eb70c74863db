/*
 * Drives the slide-and-combo interaction on a splash ad. onBind reads the slide settings from the
 * ad's matrix info, wires a full-screen touch layer and records the render time. It then inflates
 * the combo button, attaches a download listener for app ads, shows the combo and starts its hand
 * and round animations. Two posted tasks record the screen positions of the touch layer and the
 * round button. Taps are hit-tested against the button only after both tasks have run; otherwise
 * the full-screen tap rule decides. A slide whose straight-line length in dp reaches the ad's
 * convertDistance reports a click that carries the slide style and distance.
 */
package com.kwad.components.ad.splashscreen.presenter;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.splashscreen.SplashCallerContext;
import com.kwad.components.ad.splashscreen.download.SplashDownloadListener;
import com.kwad.components.ad.splashscreen.widget.KsSlideHandView;
import com.kwad.components.ad.splashscreen.widget.KsSlideRoundView;
import com.kwad.components.ad.splashscreen.widget.KsSplashSlidePathView;
import com.kwad.components.core.interaction.download.ApkDownloadHelper;
import com.kwad.sdk.R;
import com.kwad.sdk.core.adlog.AdLogReporter;
import com.kwad.sdk.core.adlog.info.AdLogInfoBuilder;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.HandlerUtils;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.view.util.ViewUtils;
import com.kwad.sdk.core.log.Logger2;
import guard.runtime.text.strings.decoder.StringDecoder;

public final class SplashSlidePresenter
        extends BasePresenter {
    /**
     * Set by the task posted in initView once the round button's screen bounds are stored;
     * together with pathReady it guards the tap hit test in onTap.
     */
    private boolean handReady = false;

    /**
     * Called from onBind after bindTouchSlideLayout, so the touch layer is already listening while
     * these views are being looked up.
     */
    private void initView() {
        ViewStub viewStub = (ViewStub) findViewById(R.id.ksad_slide_combo_layout);
        if (viewStub != null) {
            comboRootView = viewStub.inflate();
        } else {
            comboRootView = findViewById(R.id.ksad_slide_combo_root);
        }
        slideHandView = (KsSlideHandView) findViewById(R.id.ksad_slide_combo_slide_hand);
        this.slideSubTextView = (TextView)
                findViewById(R.id.ksad_slide_combo_action_sub_text);
        this.slideRoundView = (KsSlideRoundView)
                findViewById(R.id.ksad_slide_combo_round_bg);
        this.slideSubTextView.setText(getComboText());
        // The measurement is posted because a view reports zero size and position until it has
        // been laid out.
        this.slideRoundView.post(new Task() {
            @Override
            public final void doTask() {
                int[] location = (int[]) new int[2];
                slideRoundView.getLocationOnScreen(location);
                originX = (float) location[0];
                originY = (float) location[1];
                viewWidth = slideRoundView.getWidth();
                viewHeight = slideRoundView.getHeight();
                handReady = true;
            }
        });
    }

    private long mStartTime;

    @Override
    public final void onCreate() {
        super.onCreate();
        mStartTime = SystemClock.elapsedRealtime();
    }

    /**
     * getContext can throw here, so the combo root's context is used as a fallback. That fallback
     * is null until initView sets comboRootView, so callers may receive null.
     */
    @Nullable
    public final Context getSafeContext() {
        Context context = null;
        try {
            context = getContext();
        } catch (Throwable e) {
            Logger2.printStackTrace(e);
        }
        if (context == null && comboRootView != null) {
            context = comboRootView.getContext();
        }
        return context;
    }

    /**
     * Returns the ad's combo action text when it is non-empty. It returns one fixed string when
     * reading the text throws and another when the text is empty.
     */
    private String getComboText() {
        try {
            if (!TextUtils.isEmpty(com.kwad.sdk.core.response.helper.AdInteractionHelper.getComboActionText(mAdInfo))) {
                return com.kwad.sdk.core.response.helper.AdInteractionHelper.getComboActionText(mAdInfo);
            }
        } catch (Exception e1) {
            return StringDecoder.decode(new byte[]{}, 186);
        }
        return StringDecoder.decode(new byte[]{}, 165);
    }

    private void reportAdClick() {
        if (callerContext != null) {
            // Taps report code 53; a long enough slide reports 153 through performClickWithLog
            // instead.
            callerContext.performClick(1, getSafeContext(), 53, 2);
        }
    }

    @Override
    public final void onBind() {
        super.onBind();
        com.kwad.sdk.mvp.PresenterContext presenterContext = callerContext;
        if (presenterContext == null) {
            return;
        }
        this.mAdInfo = com.kwad.sdk.core.response.helper.AdTemplateHelper.getAdInfo(presenterContext.mAdTemplate);
        this.apkDownloadHelper = callerContext.mApkDownloadHelper;
        // Assumes every link from adMatrixInfo down to slideInfo is non-null; a missing link
        // throws here and stops the rest of onBind.
        this.slideInfo =
                this.mAdInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.slideInfo;
        this.convertDistance = this.slideInfo.convertDistance;
        // The touch layer is bound before initView, so a tap that arrives before both positions
        // are known falls through to the full-screen rule.
        bindTouchSlideLayout();
        HandlerUtils.postOnUiThread(new Task() {
            @Override
            public final void doTask() {
                callerContext.renderDuration = SystemClock.elapsedRealtime() - mStartTime;
            }
        });
        initView();
        // The download listener is attached only for app ads; other ads skip it and still show the
        // combo.
        if (com.kwad.sdk.core.response.helper.AdInfoHelper.isAppAd(this.mAdInfo)) {
            bindComboTemplate();
        }
        this.showComboView();
        startHandAnimations();
    }

    private void showComboView() {
        if (comboRootView != null && callerContext != null) {
            comboRootView.setVisibility(View.VISIBLE);
            AdLogReporter.reportElementShow(((com.kwad.sdk.mvp.PresenterContext) callerContext).mAdTemplate, 243, null);
            com.kwad.components.core.webview.tachikoma.event.TkElementEventManager.getInstance().onElementShow(243);
        }
    }

    private void bindComboTemplate() {
        // On a second bind the existing listener only receives the new template, so the download
        // helper never holds a duplicate listener.
        if (comboTemplateView == null) {
            comboTemplateView =
                    new SplashDownloadListener(getSafeContext(), ((com.kwad.sdk.mvp.PresenterContext) callerContext).mAdTemplate) {
                    };
            this.apkDownloadHelper.addDownloadListener(comboTemplateView);
        } else {
            comboTemplateView.setAdTemplate(((com.kwad.sdk.mvp.PresenterContext) callerContext).mAdTemplate);
        }
    }

    private void bindTouchSlideLayout() {
        ViewStub viewStub = (ViewStub) findViewById(R.id.ksad_splash_slideTouchView);
        if (viewStub != null) {
            slidePathView = (KsSplashSlidePathView) viewStub.inflate();
        } else {
            slidePathView = (KsSplashSlidePathView) findViewById(R.id.ksad_splash_slideview_root);
        }
        if (slidePathView != null) {
            slidePathView.setOnSlideTouchListener(
                    new KsSplashSlidePathView.OnSlideTouchListener() {
                        @Override
                        public final void onTap(final MotionEvent event) {
                            // a tap inside the round button counts as a click
                            if (handReady && pathReady) {
                                // Event coordinates are relative to the path view. Adding its
                                // screen offset makes them comparable with the button's screen
                                // bounds. For example, path view at (0, 200) and tap at (50, 300)
                                // gives (50, 500), which falls inside a button spanning x 0–100
                                // and y 450–550.
                                float xx = event.getX() + offsetX;
                                float yy = event.getY() + offsetY;
                                if (xx >= originX && xx <= originX + viewWidth && yy >= originY && yy <= originY + viewHeight) {
                                    reportAdClick();
                                    return;
                                }
                            }
                            // When the ad allows full-screen slide, a tap outside the button, or
                            // one made before the positions are known, still counts as a click.
                            if (SplashCallerContext.allowFullScreenSlide(mAdInfo)) {
                                reportAdClick();
                            }
                        }

                        @Override
                        public final void onSlide(float px, float py, float toX, float toY) {
                            // Straight-line length from the start point to the current point,
                            // converted by px2dip before the comparison. For example, a drag from
                            // (0, 0) to (300, 400) is 500 px before conversion.
                            final float distance = ViewUtils.px2dip(SplashSlidePresenter.this.getSafeContext(),
                                    (float) (Math.sqrt(Math.pow(toY - py, 2.0d)
                                            + Math.pow(toX - px, 2.0d))));
                            // the slide converts once it is long enough
                            if (distance >= convertDistance) {
                                if (callerContext != null) {
                                    callerContext.performClickWithLog(1, getSafeContext(), 153, 2, new SplashCallerContext.ClickLogAppender() {
                                        @Override
                                        public final void appendLog(@NonNull AdLogInfoBuilder adLogInfoBuilder) {
                                            // Style comes from the ad's slide info; the distance
                                            // is logged truncated to whole units.
                                            int style = slideInfo.style;
                                            adLogInfoBuilder.setSlideStyle(style);
                                            adLogInfoBuilder.setSlideDistance((int) distance);
                                        }
                                    });
                                }
                            }
                        }
                    });
            // Screen offset of the touch layer, measured after layout; pathReady tells onTap the
            // offsets are valid.
            this.slidePathView.post(new Task() {
                @Override
                public final void doTask() {
                    int[] location = (int[]) new int[2];
                    slidePathView.getLocationOnScreen(location);
                    offsetX = (float) location[0];
                    offsetY = (float) location[1];
                    pathReady = true;
                }
            });
        }
    }

    private void startHandAnimations() {
        if (slideHandView != null) {
            slideHandView.startAnimation();
        }
        if (slideRoundView != null) {
            slideRoundView.startAnimation();
        }
    }

    private View comboRootView;
    private TextView slideSubTextView;
    private float offsetX;
    private float offsetY;
    private float originX;
    private float originY;
    private boolean pathReady = false;
    private float viewWidth;
    private float viewHeight;
    /**
     * Copied from slideInfo in onBind and compared against the dp distance in onSlide.
     */
    private double convertDistance;
    private KsSlideHandView slideHandView;
    private SplashDownloadListener comboTemplateView;
    private AdInfo mAdInfo;
    private AdMatrixInfo.SplashSlideInfo slideInfo;
    private ApkDownloadHelper apkDownloadHelper;
    private KsSlideRoundView slideRoundView;
    private KsSplashSlidePathView slidePathView;

}
