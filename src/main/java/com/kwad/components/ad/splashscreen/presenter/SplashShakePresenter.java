/*
 * Drives the shake interaction on a splash ad: it inflates or finds the shake layout, fills its
 * action text and shake style from the ad, and listens for device shakes through a sensor helper
 * whose threshold comes from the ad template. An accepted shake plays a convert animation,
 * vibrates and pauses the sensor. When that animation ends it reports a click carrying the
 * measured shake value and restarts the idle shake animation. Taps reach the caller context only
 * when the ad allows them. initView must run before bindAdInfo, which uses shakeView, and
 * startSensor creates the helper that the resume, pause and stop methods act on.
 */
package com.kwad.components.ad.splashscreen.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.message.MessageHelper;
import guard.runtime.text.strings.decoder.StringDecoder;
import com.guard.text.codec.TextDecoder;
import com.kwad.components.ad.splashscreen.SplashCallerContext;
import com.kwad.components.ad.splashscreen.SplashInteractionListener;
import com.kwad.components.ad.splashscreen.SplashInteractionTips;
import com.kwad.components.ad.splashscreen.widget.KsShakeView;
import com.kwad.components.core.dialog.AdDialog;
import com.kwad.components.core.webview.tachikoma.event.TkElementEventManager;
import com.kwad.sdk.R;
import com.kwad.sdk.core.adlog.AdLogReporter;
import com.kwad.sdk.core.adlog.info.AdLogInfoBuilder;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdInteractionHelper;
import com.kwad.sdk.core.response.helper.AdStyleHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.sensor.ShakeHelper;
import com.kwad.sdk.core.sensor.ShakeListener;
import com.kwad.sdk.mvp.PresenterContext;
import com.kwad.sdk.utils.HandlerUtils;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.widget.ViewClickListener;
import com.kwad.sdk.widget.ViewGestureHelper;

public final class SplashShakePresenter extends InteractionBasePresenter
        implements View.OnClickListener, SplashInteractionListener, ShakeListener, ViewClickListener {
    /**
     * Set in bindAdInfo from the ad's slide-clickable flag and read only by onMaskClick; a
     * detected shake does not change it.
     */
    private boolean shakeTriggered;
    private KsShakeView shakeView;
    private TextView hintText;
    private ViewGroup shakeRootView;
    /**
     * Created lazily by startSensor, so onResumeSensor, onPauseSensor and onStopSensor do nothing
     * until startSensor has run once.
     */
    private ShakeHelper sensorHelper;
    private SplashInteractionTips shakeInfoProvider;
    private Vibrator vibrator;
    /**
     * Taken in initView; renderDuration is measured from here to when the task posted on the root
     * view runs.
     */
    private long mStartTime;

    @Override
    public final void reportAdImpression() {
        AdLogReporter.reportImpression(((PresenterContext) callerContext).mAdTemplate);
    }

    @Override
    public final void onMaskClick(final View view) {
        String tag = StringDecoder.decode(new byte[]{}, 63);
        MessageHelper.logBooleanMessage(new StringBuilder(StringDecoder.decode(new byte[]{}, 124)), shakeTriggered, tag);
        // Mask clicks reach performClick only when bindAdInfo found the ad slide-clickable;
        // otherwise they are logged and dropped.
        if (!shakeTriggered) {
            return;
        }
        if (callerContext != null) {
            callerContext.performClick(1, view.getContext(), 153, 1);
        }
    }

    @Override
    public final void onViewClick(View view) {
        Logger2.d(TextDecoder.decode(new byte[]{}, 4),
                new StringBuilder(StringDecoder.decode(new byte[]{}, 41)).append(view).toString());
        // Clicks routed by the gesture helper count only when the ad info marks the shake view
        // clickable, and they use the same code 158 as a direct click in onClick.
        if (!AdInteractionHelper.isShakeViewClickable(AdTemplateHelper.getAdInfo(((PresenterContext) callerContext).mAdTemplate))) {
            return;
        }
        if (callerContext != null) {
            callerContext.performClick(1, getContext(), 158, 1);
        }
    }

    @Override
    public final void onClick(View view) {
        String tag = StringDecoder.decode(new byte[]{}, 223);
        Logger2.d(tag, new StringBuilder(TextDecoder.decode(new byte[]{}, 20)).append(view).toString());
        // The equals check lets only clicks on the shake view itself through, even if this
        // listener is attached to other views.
        if (!view.equals(shakeView)) {
            return;
        }
        if (callerContext != null) {
            final AdTemplate adTemplate = ((PresenterContext) callerContext).mAdTemplate;
            if (adTemplate != null) {
                if (AdInteractionHelper.isShakeViewClickable(AdTemplateHelper.getAdInfo(adTemplate))) {
                    callerContext.performClick(1, getContext(), 158, 1);
                }
            }
        }
    }

    @Override
    public final void setHintText(int step, String text) {
        // Step 2 shows the text as given; any other step puts a fixed prefix in front of it.
        if (hintText != null) {
            if (step == 2) {
                hintText.setText(text);
            } else {
                hintText.setText(new StringBuilder(TextDecoder.decode(new byte[]{}, 218)).append(text).toString());
            }
        }
    }

    @Override
    public final void initView() {
        mStartTime = SystemClock.elapsedRealtime();
        // The posted task runs on the UI thread after the work already queued, including the
        // inflation below, so renderDuration covers this setup.
        getRootView().post(new Task() {
            @Override
            public final void doTask() {
                callerContext.renderDuration =
                        SystemClock.elapsedRealtime() - mStartTime;
            }
        });
        Context context = getContext();
        if (context != null) {
            vibrator = (Vibrator) context.getSystemService(TextDecoder.decode(new byte[]{}, 207));
        }
        // A ViewStub is replaced by its layout once inflated, so on a later call the stub is gone
        // and the root is looked up by its own id instead.
        ViewStub shakeStub = (ViewStub) findViewById(R.id.ksad_shake_layout);
        if (shakeStub != null) {
            shakeRootView = (ViewGroup) shakeStub.inflate();
        } else {
            shakeRootView = (ViewGroup) findViewById(R.id.ksad_shake_root);
        }
        // Assumes one of the two lookups above found the root; if neither did, shakeRootView is
        // null and this line throws.
        hintText = (TextView) shakeRootView.findViewById(R.id.ksad_shake_action);
        shakeView = (KsShakeView) shakeRootView.findViewById(R.id.ksad_shake_view);
        shakeView.setOnClickListener(this);
    }

    @Override
    public final void showShakeView() {
        if (shakeRootView != null && callerContext != null) {
            shakeRootView.setVisibility(View.VISIBLE);
            AdLogReporter.reportElementShow(((PresenterContext) callerContext).mAdTemplate, 185, null);
            TkElementEventManager.getInstance().onElementShow(185);
        }
    }

    @Override
    public final void bindAdInfo() {
        AdInfo info = AdTemplateHelper.getAdInfo(((PresenterContext) callerContext).mAdTemplate);
        shakeInfoProvider = SplashInteractionTips.create(callerContext.mAdTemplate, info, callerContext.mApkDownloadHelper, 2);
        shakeTriggered = AdStyleHelper.isSlideClickable(((PresenterContext) callerContext).mAdTemplate);
        // The gesture helper sends taps on shakeView to onViewClick. shakeView must already be set
        // by initView. Registering as an interaction listener keeps this presenter attached to the
        // caller context until onUnbind removes it.
        new ViewGestureHelper(shakeView.getContext(), shakeView, this);
        this.callerContext.addInteractionListener(this);
        if (hintText != null) {
            hintText.setText(shakeInfoProvider.getActionText());
        }
        if (shakeView != null) {
            shakeView.setShakeStyle(shakeInfoProvider.getShakeStyle());
        }
    }

    @Override
    public final void startShakeListening() {
        shakeView.post(new Task() {
            @Override
            public final void doTask() {
                shakeView.startShakeAnimation();
            }
        });
    }

    @Override
    public final void startSensor() {
        // The threshold is read from the ad template on every call. A repeat call only updates the
        // existing helper, so no second helper with its own listener is created.
        float mMinDegree = AdInteractionHelper.getShakeThreshold(((PresenterContext) callerContext).mAdTemplate);
        if (sensorHelper == null) {
            sensorHelper = new ShakeHelper(mMinDegree);
            sensorHelper.setShakeListener(this);
        } else {
            sensorHelper.setThreshold(mMinDegree);
        }
    }

    @Override
    public final void onResumeSensor() {
        if (sensorHelper != null) {
            sensorHelper.start(getContext());
        }
    }

    @Override
    public final void onPauseSensor() {
        if (sensorHelper != null) {
            sensorHelper.stop(getContext());
        }
    }

    @Override
    public final void onStopSensor() {
        if (sensorHelper != null) {
            sensorHelper.stop(getContext());
        }
    }

    @Override
    public final void onShakeDetected(final double shakeValue) {
        boolean dialogShowing = AdDialog.isAnyShowing();
        // a shake only counts while the splash accepts interaction and no ad dialog covers it
        if (callerContext.interactionState.isActive()) {
            if (!dialogShowing) {
                // The click is reported when the animation ends, not when the shake is detected.
                // The shakeValue captured here is passed into the click log.
                shakeView.playConvertAnimation(new AnimatorListenerAdapter() {
                    @Override
                    public final void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        if (callerContext != null) {
                            callerContext.performClickWithLog(1, getContext(), 157, 2, new SplashCallerContext.ClickLogAppender() {
                                @Override
                                public final void appendLog(@NonNull AdLogInfoBuilder adLogInfoBuilder) {
                                    adLogInfoBuilder.setShakeValue(shakeValue);
                                }
                            });
                        }
                        shakeView.startShakeAnimation();
                    }
                });
                HandlerUtils.vibrate(getContext(), vibrator);
                // Pausing the sensor right after one accepted shake keeps further shakes from
                // stacking clicks while the animation plays. Detection starts again only through
                // onResumeSensor.
                onPauseSensor();
            }
        }
    }

    @Override
    public final void onPosition(int currentPosition) {
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        String tag = StringDecoder.decode(new byte[]{}, 241);
        Logger2.d(tag, StringDecoder.decode(new byte[]{}, 41));
        if (callerContext != null) {
            // Detaching the listener stops the caller context from calling into this presenter
            // after unbind, and the looping shake animation is stopped with it.
            callerContext.removeInteractionListener(this);
        }
        if (shakeView != null) {
            shakeView.stopShakeAnimation();
        }
    }
}
