/*
 * Reveals the end card's close button after a delay and sends its click either to the playable
 * flow or to the end of the page. onBind records whether the ad is a live ad. onShow runs a task
 * that fades the button in, either at once when the delay is zero or later through HandlerUtils.
 * onUnbind hides the button and cancels any pending task. The live-ad flag together with end-card
 * readiness can keep the button hidden altogether.
 */
package com.kwad.components.ad.reward.presenter.endcard;

import app.util.message.MessageHelper;
import protect.runtime.strings.codec.bytes.ByteArrayStringDecoder;

import android.view.View;

import com.protect.strings.text.StringDecoder;
import com.kwad.components.ad.reward.RewardFlowController;
import com.kwad.components.ad.reward.presenter.BaseRewardPresenter;
import com.kwad.components.ad.reward.presenter.RewardFlowHelper;
import com.kwad.components.core.playable.PlayableSource;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.helper.AdLiveHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.utils.HandlerUtils;

public final class CloseButtonPresenter extends BaseRewardPresenter implements View.OnClickListener, EndCardPart {
    private View closeButton;

    // Shows the close button only while the activity is still alive
    private final Runnable delayCloseTask = new Runnable() {
        @Override
        public final void run() {
            if (getActivity() != null && !getActivity().isFinishing()) {
                triggerShowClose(CloseButtonPresenter.this);
            }
        }
    };
    /**
     * Set in onBind from AdLiveHelper.isAdLive. When it is true and the end card is ready, the
     * close button is never shown.
     */
    private boolean autoCloseFlag;

    public static void triggerShowClose(CloseButtonPresenter presenter) {
        presenter.showCloseButton();
    }

    private void showCloseButton() {
        // Logs the readiness and the flag before deciding; the log does not change the outcome.
        String tag = ByteArrayStringDecoder.decode(new byte[]{}, 62);
        MessageHelper.logBooleanMessage(new StringBuilder(StringDecoder.decode(new byte[]{}, 195))
                        .append(rewardInfo.isEndCardReady)
                        .append(StringDecoder.decode(new byte[]{}, 135)),
                autoCloseFlag, tag);
        // Example: ready true and flag true returns early, leaving the button hidden. Any other
        // combination shows it.
        if (rewardInfo.isEndCardReady && autoCloseFlag) {
            return;
        }

        // Alpha is reset to 0 before animating, so the fade always starts from invisible and
        // reaches full opacity over 500 ms.
        closeButton.setVisibility(View.VISIBLE);
        closeButton.setAlpha(0f);
        closeButton.animate().alpha(1f).setDuration(500).start();
    }

    @Override
    public final void onBind() {
        super.onBind();
        autoCloseFlag = AdLiveHelper.isAdLive(AdTemplateHelper.getAdInfo(rewardInfo.mAdTemplate));
    }

    @Override
    public final void onShow() {
        if (rewardInfo.isEndCardShown) {
            return;
        }

        long delayTime = rewardInfo.delayCloseTime;

        // A zero delay runs the task synchronously on the calling thread. Any other value,
        // including a negative one, is posted through HandlerUtils with that delay.
        if (delayTime == 0) {
            delayCloseTask.run();
        } else {
            HandlerUtils.runOnUiThreadDelay(delayCloseTask, delayTime);
        }
    }

    @Override
    public final void onClick(View v) {
        if (v == closeButton) {
            PlayableSource playableSource = rewardInfo.getPlayableSource();
            // The two pendant-click sources, the pendant-auto source and the action-bar-click
            // source go to RewardFlowController's playable handling. A null or any other source
            // ends the page through RewardFlowHelper.onPageFinish.
            if (playableSource != null && (playableSource.equals(PlayableSource.PENDANT_CLICK_NOT_AUTO)
                    || playableSource.equals(PlayableSource.PENDANT_CLICK_AUTO)
                    || playableSource.equals(PlayableSource.PENDANT_AUTO)
                    || playableSource.equals(PlayableSource.ACTIONBAR_CLICK))
            ) {
                RewardFlowController.getInstance().handlePlayableClick();
            } else {
                RewardFlowHelper.onPageFinish(rewardInfo);
            }
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        closeButton = findViewById(R.id.ksad_end_close_btn);
        // The listener is attached once in onCreate, so clicks reach onClick whenever the button
        // becomes visible.
        closeButton.setOnClickListener(this);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        closeButton.setVisibility(View.GONE);
        // Removing the runnable stops a still-pending delayed show from making the button visible
        // after unbind.
        HandlerUtils.removeRunnable(delayCloseTask);
    }
}
