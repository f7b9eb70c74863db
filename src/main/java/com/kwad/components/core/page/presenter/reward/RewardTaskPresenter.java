/*
 * Runs a per-ad task countdown, starting from the ad's reward-video task threshold time. Each
 * second it shows the remaining time and copies the new value into the RewardTaskManager
 * singleton. While the manager reports paused, it polls every 500 ms without counting down. At
 * zero it shows a final text, hides the task layout 500 ms later and marks the task completed in
 * the manager.
 */
package com.kwad.components.core.page.presenter.reward;

import android.view.View;
import android.widget.TextView;

import com.strings.runtime.decode.StringDecoder;
import com.kwad.components.core.rewardtask.RewardTaskManager;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.utils.HandlerUtils;

public final class RewardTaskPresenter extends PagePresenter {
    private View taskLayout;
    private TextView taskTextView;
    private int taskCountdown;

    /**
     * For example, with a threshold of 2, the ticks show 2 (manager gets 1), then 1 (manager gets
     * 0), then run the completion branch, which does not reschedule.
     */
    private Runnable countdownRunnable = new Runnable() {
        public final void run() {
            if (RewardTaskManager.getInstance().isPaused()) {
                HandlerUtils.runOnUiThreadDelay(this, 500L);
                return;
            }
            if (RewardTaskPresenter.this.taskCountdown > 0) {
                RewardTaskPresenter.this.taskTextView.setText(String.format(StringDecoder.decode(new byte[]{}, 10), Integer.valueOf(RewardTaskPresenter.this.taskCountdown)));
                RewardTaskPresenter.this.taskCountdown--;
                // The manager receives the value after the decrement, so it holds the seconds
                // still left once this second's display is done.
                RewardTaskManager.getInstance().setCountdown(RewardTaskPresenter.this.taskCountdown);
                HandlerUtils.runOnUiThreadDelay(this, 1000L);
                return;
            }
            RewardTaskPresenter.this.taskTextView.setText(StringDecoder.decode(new byte[]{}, 35));
            // Hiding is delayed by 500 ms so the final text stays visible for a moment before the
            // layout disappears.
            HandlerUtils.runOnUiThreadDelay(new Runnable() {
                public final void run() {
                    RewardTaskPresenter.this.taskLayout.setVisibility(8);
                }
            }, 500L);
            RewardTaskManager.getInstance().setCompleted(true);

        }
    };

    private void showTask() {
        // If either view was not found, nothing is shown and the countdown never starts.
        if (this.taskLayout != null && this.taskTextView != null) {
            // The first display uses its own decoded format string, separate from the one used on
            // each tick.
            this.taskTextView.setText(String.format(StringDecoder.decode(new byte[]{}, 95), Integer.valueOf(this.taskCountdown)));
            this.taskLayout.setVisibility(0);
            HandlerUtils.runOnUiThreadDelay(this.countdownRunnable, 1000L);
        }
    }

    @Override
    public final void onBind() {
        super.onBind();
        this.taskCountdown = AdInfoHelper.getRewardVideoTaskThresholdTime(AdTemplateHelper.getAdInfo(this.mPageContext.mAdTemplate));
        // Seeds the manager before the first tick, so it holds the full count until then.
        RewardTaskManager.getInstance().setCountdown(this.taskCountdown);
        showTask();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.taskLayout = findViewById(R.id.ksad_web_reward_task_layout);
        this.taskTextView = (TextView) findViewById(R.id.ksad_web_reward_task_text);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // Cancels a pending countdown tick so it cannot run after unbind.
        HandlerUtils.removeOnUiThread(this.countdownRunnable);
    }
}
