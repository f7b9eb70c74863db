/*
 * Drives the countdown and skip widgets of a rendered ad from timing values read out of a
 * component JSON. The constructor settles the durations, the minimum show time and whether
 * total-duration mode is used. setViews, setRenderer, setTiming and setSkipConfig then supply the
 * widgets and counters. start posts message 100 on a main-looper handler, and handleMessage
 * re-posts it every 200 ms and refreshes the widgets each time, until release clears the queue.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.countdown;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.OOOo.o.O.ooO;
import com.bytedance.adsdk.ugeno.motion.NodeTreeBuilder;
import com.bytedance.adsdk.ugeno.container.BaseWidget;
import com.bytedance.sdk.openadsdk.core.ugeno.component.countdown.CountdownView;
import com.bytedance.sdk.openadsdk.core.ugeno.component.countdown.ProgressCountdownView;
import com.bytedance.sdk.openadsdk.core.ugeno.component.countdown.TimerView;
import com.bytedance.sdk.openadsdk.core.ugeno.component.skip.SkipButton;
import com.bytedance.sdk.openadsdk.core.ugeno.component.skip.SkipTimer;

import org.json.JSONException;
import org.json.JSONObject;

public class CountdownController implements com.bytedance.sdk.component.utils.MessageHandler.Callback {

    /**
     * Bound to the main looper, so handleMessage, and with it every widget update, runs on the UI
     * thread.
     */
    public final com.bytedance.sdk.component.utils.MessageHandler handler = new com.bytedance.sdk.component.utils.MessageHandler(android.os.Looper.getMainLooper(), this);

    private BaseWidget skipView;
    private BaseWidget progressView;
    private BaseWidget countdownView;
    private BaseWidget timerView;
    private BaseWidget skipButton;
    private BaseWidget targetView;
    private NodeTreeBuilder dynamicRenderer;

    private int defaultDuration;
    private int totalDuration;
    private int minShowTime;
    private int baseElapsed;
    private int elapsedTime;
    private int elapsedOffset;
    private int countdownStep;
    private int skipDelay;
    private int skipLimit;
    /**
     * When true, updates use totalDuration with elapsedTime; when false, they use defaultDuration
     * with baseElapsed.
     */
    private boolean useTotal;

    public CountdownController(JSONObject component) {
        // A null component leaves every duration and flag at 0 or false.
        if (component == null) {
            return;
        }
        JSONObject countdownModel = component.optJSONObject(ooO.iLiLLi1I(new byte[]{}, 59));
        JSONObject skipModel = component.optJSONObject(iLiLLi1I.iLiLLi1I(new byte[]{}, 54));
        String countdownExt = component.optString(iLiLLi1I.iLiLLi1I(new byte[]{}, 29), "");
        if (countdownModel != null) {
            JSONObject timer = countdownModel.optJSONObject(ooO.iLiLLi1I(new byte[]{}, 176));
            if (timer != null) {
                defaultDuration = timer.optInt(ooO.iLiLLi1I(new byte[]{}, 20));
            }
            int rawType = countdownModel.optInt(iLiLLi1I.iLiLLi1I(new byte[]{}, 148), 0);
            int rawTotal = countdownModel.optInt(iLiLLi1I.iLiLLi1I(new byte[]{}, 186), 0);
            // Only type 1 switches to total-duration mode; any other type keeps defaultDuration.
            if (rawType == 1) {
                totalDuration = rawTotal;
                useTotal = true;
            }
        }
        if (skipModel != null) {
            int skipTimeType = skipModel.optInt(ooO.iLiLLi1I(new byte[]{}, 169), 0);
            // Skip time type 8 reads the minimum show time from a different key than every other
            // type.
            if (skipTimeType == 8) {
                minShowTime = skipModel.optInt(iLiLLi1I.iLiLLi1I(new byte[]{}, 143), 0);
            } else {
                minShowTime = skipModel.optInt(iLiLLi1I.iLiLLi1I(new byte[]{}, 136), 0);
            }
        }
        // The ext flag is applied last, so a true value turns total mode off even after type 1
        // turned it on. Malformed ext JSON is ignored and leaves the mode as it was.
        if (!TextUtils.isEmpty(countdownExt)) {
            try {
                JSONObject ext = new JSONObject(countdownExt);
                if (ext.optBoolean(iLiLLi1I.iLiLLi1I(new byte[]{}, 34), false)) {
                    useTotal = false;
                }
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * Example with useTotal false, defaultDuration 5, baseElapsed 2, elapsedOffset 1 and
     * minShowTime 4: current becomes 3 and countdown is max(0, 5 - 3) = 2. isOver is false because
     * 3 < 4 and the countdown is not 0.
     */
    private void updateCountdown() {
        int duration = useTotal ? totalDuration : defaultDuration;
        int current = useTotal ? elapsedTime : baseElapsed;
        if (dynamicRenderer != null && targetView != null) {
            // The renderer receives the elapsed value before elapsedOffset is added.
            dynamicRenderer.dispatchEvent(targetView, ooO.iLiLLi1I(new byte[]{}, 214), current);
        }
        current += elapsedOffset;
        // Clamped at 0, so the countdown stays at 0 once current passes the duration.
        int countdown = Math.max(0, duration - current);
        // Skipping opens once the minimum show time is reached or the countdown hits 0, whichever
        // comes first.
        boolean isOver = current >= minShowTime || countdown == 0;
        // Each widget is touched only when it is the expected type, so a null widget or one of
        // another type is skipped.
        if (countdownView instanceof CountdownView) {
            countdownView.setVisibility(View.VISIBLE);
            ((CountdownView) countdownView).setCountdown(countdown, current, countdownStep);
        }
        if (skipView instanceof SkipButton) {
            ((SkipButton) skipView).setSkippable(isOver);
        }
        if (progressView instanceof ProgressCountdownView) {
            ((ProgressCountdownView) progressView).setProgress(duration, current, countdown, isOver);
        }
        if (timerView instanceof TimerView) {
            ((TimerView) timerView).setCountdown(countdown, current, countdownStep);
        }
        if (progressView instanceof ProgressCountdownView) {
            ((ProgressCountdownView) progressView).setProgress(duration, current, countdown, isOver);
        }
        if (skipButton instanceof SkipTimer) {
            ((SkipTimer) skipButton).setSkipConfig(skipDelay, skipLimit);
        }
    }

    /**
     * start relies on this check, so no loop begins when no widget has been set.
     */
    private boolean hasAnyView() {
        return countdownView != null || skipView != null || progressView != null || timerView != null || skipButton != null;
    }

    /**
     * Removes every pending message, which ends the 200 ms loop.
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
    }

    public void setRenderer(NodeTreeBuilder dynamicRenderer, BaseWidget targetView) {
        this.dynamicRenderer = dynamicRenderer;
        this.targetView = targetView;
    }

    public void setViews(BaseWidget countdownView, BaseWidget skipView, BaseWidget progressView, BaseWidget timerView, BaseWidget skipButton) {
        this.countdownView = countdownView;
        this.skipView = skipView;
        this.progressView = progressView;
        this.timerView = timerView;
        this.skipButton = skipButton;
    }

    @Override
    public void handleMessage(Message msg) {
        // The next tick is queued before the update, so the refresh repeats every 200 ms until
        // release clears the queue.
        if (msg.what == 100) {
            handler.sendEmptyMessageDelayed(100, 200);
            updateCountdown();
        }
    }

    /**
     * Call this after setViews, or nothing is posted. Each call posts another message that
     * re-posts itself, so a second call runs a second update chain alongside the first.
     */
    public void start() {
        if (hasAnyView()) {
            handler.sendEmptyMessage(100);
        }
    }

    /**
     * This class never advances these values itself, so the displayed countdown only moves when
     * the caller calls setTiming again.
     */
    public void setTiming(int baseElapsed, int elapsedTime, int elapsedOffset, int countdownStep) {
        this.baseElapsed = baseElapsed;
        this.elapsedTime = elapsedTime;
        this.elapsedOffset = elapsedOffset;
        this.countdownStep = countdownStep;
    }

    public void setSkipConfig(int skipDelay, int skipLimit) {
        this.skipDelay = skipDelay;
        this.skipLimit = skipLimit;
    }
}
