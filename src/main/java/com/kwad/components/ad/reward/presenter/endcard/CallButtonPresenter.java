/*
 * Shows one call-to-action button on the end card, picked by screen orientation and labelled with
 * the ad's call text, and logs an end-show event each time the buttons are refreshed. onCreate
 * looks up both buttons, onShow fills in and reveals one of them unless the end card is already
 * shown, and onUnbind hides both. A click on either button goes through AdClickHandler with
 * confirmation off and source type 1. Its callback first records a track log with click area 39,
 * then performs the click on the handler held in rewardInfo.
 */
package com.kwad.components.ad.reward.presenter.endcard;

import protect.runtime.strings.codec.bytes.ByteArrayStringDecoder;

import android.view.View;
import android.widget.TextView;

import com.protect.strings.text.StringDecoder;
import com.kwad.components.ad.reward.presenter.BaseRewardPresenter;
import com.kwad.components.ad.reward.titlebar.TitleBarTracker;
import com.kwad.components.core.adclick.handler.AdClickHandler;
import com.kwad.sdk.R;
import com.kwad.sdk.core.adlog.AdLogReporter;
import com.kwad.sdk.core.adlog.info.AdLogInfoBuilder;
import com.kwad.sdk.core.response.helper.AdTextHelper;

public final class CallButtonPresenter extends BaseRewardPresenter implements View.OnClickListener, EndCardPart {
    private TextView leftCallButton;
    private TextView rightCallButton;

    /**
     * Static entry point that the anonymous click listener uses to reach reportCallClick.
     */
    public static void triggerCallReport(CallButtonPresenter presenter) {
        presenter.reportCallClick();
    }

    public static void triggerAdClick(CallButtonPresenter presenter) {
        presenter.notifyAdClick();
    }

    /**
     * Reports event 17 for the ad template together with the shared extra report data.
     */
    private void reportEndShow() {
        AdLogReporter.report(rewardInfo.mAdTemplate, 17, rewardInfo.mReportExtData);
    }

    // Portrait uses the left button, landscape the right one
    private void refreshCallButtons() {
        String callText = AdTextHelper.getCallText(rewardInfo.mAdTemplate);
        // Only orientation value 1 takes the left button; every other value, including an
        // unexpected one, falls to the right button. The unused button is set to GONE, so exactly
        // one of the two is visible once this branch finishes.
        if (rewardInfo.mScreenOrientation == 1) {
            rightCallButton.setVisibility(View.GONE);
            leftCallButton.setText(callText);
            leftCallButton.setVisibility(View.VISIBLE);
            leftCallButton.setOnClickListener(this);
        } else {
            leftCallButton.setVisibility(View.GONE);
            rightCallButton.setText(callText);
            rightCallButton.setVisibility(View.VISIBLE);
            rightCallButton.setOnClickListener(this);
        }
        // The end-show log fires on every refresh, so each onShow that passes the isEndCardShown
        // check reports it again.
        reportEndShow();
    }

    private void reportCallClick() {
        // Attaches the touch coordinates from the root container and click area 39, then hands the
        // builder to TitleBarTracker along with two decoded strings.
        AdLogInfoBuilder adLogInfoBuilder = new AdLogInfoBuilder()
                .setKt(rewardInfo.mRootContainer.getTouchCoords())
                .setClickArea(39);
        TitleBarTracker.addTrackLog(rewardInfo.mAdTemplate,
                ByteArrayStringDecoder.decode(new byte[]{}, 211),
                StringDecoder.decode(new byte[]{}, 151), adLogInfoBuilder, rewardInfo.mReportExtData);
    }

    /**
     * Delegates to the click handler stored in rewardInfo rather than acting on the click here.
     */
    private void notifyAdClick() {
        rewardInfo.clickHandler.performClick();
    }

    @Override
    public final void onBind() {
        super.onBind();
    }

    @Override
    public final void onShow() {
        // Once the end card has been shown, onShow leaves the buttons as they are and does not
        // report again.
        if (rewardInfo.isEndCardShown) {
            return;
        }
        refreshCallButtons();
    }

    @Override
    public final void onClick(View v) {
        // The same listener is set on both buttons, so this check is what limits the handling to
        // those two views.
        if (v == leftCallButton || v == rightCallButton) {
            // Confirmation is disabled and the source type is 1. When the click is accepted, the
            // track log is written before the click is performed.
            AdClickHandler.ConfirmAdData confirmData = new AdClickHandler.ConfirmAdData(v.getContext())
                    .setAdTemplate(rewardInfo.mAdTemplate)
                    .setApkDownloadHelper(rewardInfo.mApkDownloadHelper)
                    .setConfirmEnabled(false)
                    .setSourceType(1)
                    .setAdClickListener(new AdClickHandler.AdClickListener() {
                        @Override
                        public final void onAdClicked() {
                            triggerCallReport(CallButtonPresenter.this);
                            triggerAdClick(CallButtonPresenter.this);
                        }
                    });
            AdClickHandler.handle(confirmData);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Both views are looked up only here. onShow and onUnbind use them without null checks, so
        // onCreate must run first.
        leftCallButton = (TextView) findViewById(R.id.ksad_end_left_call_btn);
        rightCallButton = (TextView) findViewById(R.id.ksad_end_right_call_btn);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // Hides both buttons so that a later bind starts with neither visible until onShow picks
        // one.
        leftCallButton.setVisibility(View.GONE);
        rightCallButton.setVisibility(View.GONE);
    }
}
