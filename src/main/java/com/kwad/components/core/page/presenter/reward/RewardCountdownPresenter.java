/*
 * Shows a minute-and-second countdown on a landing page. When the countdown runs out, it replaces
 * the digits with a message and asks the RewardAdComponent to notify reward verification. onCreate
 * looks up the views. onBind registers a lifecycle listener, reads the length from SdkConfig and
 * starts the display. tickRunnable reschedules itself on the UI thread every second. While the
 * activity is paused, the shared paused flag makes it poll every 500 ms without counting down.
 * onUnbind unregisters the listener and removes any pending tick.
 */
package com.kwad.components.core.page.presenter.reward;

import codec.bytes.strings.runtime.decode.ByteArrayStringDecoder;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.strings.runtime.decode.StringDecoder;
import com.kwad.components.ad.api.RewardAdComponent;
import com.kwad.sdk.R;
import com.kwad.sdk.core.lifecycle.ActivityCallback;
import com.kwad.sdk.core.lifecycle.ActivityLifecycleListener;
import com.kwad.sdk.core.lifecycle.LifecycleManager;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.components.ComponentManager;
import com.kwad.sdk.utils.HandlerUtils;

public final class RewardCountdownPresenter extends PagePresenter {
    private LinearLayout rootLayout;
    private TextView openDescView;
    private TextView minuteView;
    private TextView colonView;
    private TextView secondView;
    private int remainingSeconds;
    private boolean paused = false;
    private boolean verifyNotified = false;

    /**
     * For example, starting from 3, the ticks show 3, 2 and 1 one second apart, decrementing after
     * each display. At 0 the tick shows the final text and does not reschedule, which ends the
     * loop.
     */
    private Runnable tickRunnable = new Runnable() {
        public final void run() {
            if (RewardCountdownPresenter.this.paused) {
                HandlerUtils.runOnUiThreadDelay(this, 500L);
                return;
            }
            if (RewardCountdownPresenter.this.remainingSeconds <= 0) {
                RewardCountdownPresenter.this.openDescView.setText(ByteArrayStringDecoder.decode(new byte[]{}, 189));
                RewardCountdownPresenter.this.minuteView.setVisibility(8);
                RewardCountdownPresenter.this.colonView.setVisibility(8);
                RewardCountdownPresenter.this.secondView.setVisibility(8);
                RewardAdComponent verifyListener = ComponentManager.get(RewardAdComponent.class);
                // Notification only goes out when a RewardAdComponent is registered with
                // ComponentManager; otherwise the final text still shows.
                if (verifyListener != null && !RewardCountdownPresenter.this.verifyNotified) {
                    verifyListener.notifyRewardVerify();
                }
            } else {
                RewardCountdownPresenter.this.refreshTimeText();
                HandlerUtils.runOnUiThreadDelay(this, 1000L);
            }
            RewardCountdownPresenter.this.remainingSeconds--;
        }
    };

    /**
     * The Object-typed callbacks cast to Activity and forward to the Activity overloads, which set
     * the paused flag that tickRunnable reads.
     */
    private final ActivityLifecycleListener lifecycleListener = new ActivityCallback() {
        @Override
        public void onPaused(Object activity) {
            onActivityPaused((Activity) activity);
        }

        @Override
        public void onResumed(Object activity) {
            onActivityResumed((Activity) activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            super.onActivityResumed(activity);
            RewardCountdownPresenter.this.paused = false;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            super.onActivityPaused(activity);
            RewardCountdownPresenter.this.paused = true;
        }
    };

    private void showCountdown() {
        this.rootLayout.setVisibility(0);
        // If reward verification already happened for this template, the message is shown at once
        // and no timer is started.
        if (this.mPageContext.mAdTemplate.mRewardVerifyCalled) {
            this.openDescView.setText(StringDecoder.decode(new byte[]{}, 171));
            this.minuteView.setVisibility(8);
            this.colonView.setVisibility(8);
            this.secondView.setVisibility(8);
            return;
        }
        // Renders the starting value right away; the first tick then runs one second later.
        refreshTimeText();
        HandlerUtils.runOnUiThreadDelay(this.tickRunnable, 1000L);
    }

    private void refreshTimeText() {
        this.minuteView.setText(formatMinutes());
        this.secondView.setText(formatSeconds());
    }

    private String formatMinutes() {
        // For example, 125 seconds gives 2 minutes, which is below 10, so it gets the decoded
        // prefix; 600 seconds gives 10, which is printed as is.
        int minutes = this.remainingSeconds / 60;
        if (minutes >= 10) {
            return "" + minutes;
        }
        return new StringBuilder(StringDecoder.decode(new byte[]{}, 112)).append(minutes).toString();
    }

    private String formatSeconds() {
        // The remainder within the minute; 125 gives 5, which is below 10, so it is prefixed the
        // same way as minutes.
        int seconds = this.remainingSeconds % 60;
        if (seconds >= 10) {
            return "" + seconds;
        }
        return new StringBuilder(StringDecoder.decode(new byte[]{}, 106)).append(seconds).toString();
    }

    @Override
    public final void onBind() {
        super.onBind();
        LifecycleManager.getInstance();
        LifecycleManager.registerListener(this.lifecycleListener);
        // Must be set before showCountdown, which formats this value immediately.
        this.remainingSeconds = SdkConfig.getLandingPageRewardCountdown();
        showCountdown();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // showCountdown and the tick use these views, so these lookups must be done before onBind
        // calls showCountdown.
        this.rootLayout = (LinearLayout) findViewById(R.id.ksad_reward_land_page_open_tip);
        this.openDescView = (TextView) findViewById(R.id.ksad_reward_land_page_open_desc);
        this.minuteView = (TextView) findViewById(R.id.ksad_reward_land_page_open_minute);
        this.colonView = (TextView) findViewById(R.id.ksad_reward_land_page_open_colon);
        this.secondView = (TextView) findViewById(R.id.ksad_reward_land_page_open_second);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        LifecycleManager.getInstance();
        LifecycleManager.unregisterListener(this.lifecycleListener);
        // Removing the pending tick stops it from updating views or notifying after unbind.
        HandlerUtils.removeOnUiThread(this.tickRunnable);
    }
}
