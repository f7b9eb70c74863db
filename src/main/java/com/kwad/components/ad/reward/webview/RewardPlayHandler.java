/*
 * Action handler for the reward page that can take over one kind of ad action and adds play
 * duration to log info. handleAction first offers each action to handlePlayAction. When that takes
 * the action, the page's handleInterceptedAction runs 1.5 s later on the UI thread; otherwise the
 * base handler processes it. The page is kept through a weak reference, and fillLogInfo falls back
 * to a fixed duration when the page is gone.
 */
package com.kwad.components.ad.reward.webview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stringcrypt.runtime.text.StringDecoder;
import com.kwad.components.ad.reward.RewardAdInfo;
import com.kwad.components.ad.reward.titlebar.RewardActionReporter;
import com.kwad.components.core.webview.jshandler.AdActionHandler;
import com.kwad.sdk.core.adlog.info.AdLogInfoBuilder;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.WebViewAdConfig;
import com.kwad.sdk.utils.HandlerUtils;
import com.kwad.sdk.utils.Task;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class RewardPlayHandler extends AdActionHandler {

    /**
     * Null when the constructor got no page; every use checks both the reference and its target.
     */
    private WeakReference<RewardAdInfo> pageRef;
    private String sourceId;
    //控制fallback的时长
    private long fallbackDuration = -1L;

    /**
     * fallbackDurationMs is used only when it is positive and no live page is available.
     */
    public RewardPlayHandler(RewardAdInfo rewardAdInfo, String source, long fallbackDurationMs, WebViewAdConfig adConfig) {
        super(adConfig);
        sourceId = source;
        fallbackDuration = fallbackDurationMs;
        if (rewardAdInfo != null) {
            pageRef = new WeakReference<>(rewardAdInfo);
        }
    }

    private static boolean isFraudCode(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            // True only when the payload's integer field equals 18. Invalid JSON gives false, and
            // so does a missing field, because optInt then yields 0.
            return jsonObject.optInt(StringDecoder.decode(new byte[]{}, 60)) == 18;
        } catch (Exception ignored) {
        }
        return false;
    }

    @Override
    public final void reportAction(boolean isEndPageEnabled, AdTemplate adTemplate, @Nullable JSONObject data,
                                   @Nullable AdLogInfoBuilder infoBuilder) {
        // The data argument is not forwarded; null is passed to the reporter in its place.
        RewardActionReporter.report(isEndPageEnabled, adTemplate, null, infoBuilder);
    }

    /**
     * Hands a matching action over to the reward page after a delay.
     *
     * @param action the action to check
     * @return true if the action was taken over here
     */
    private boolean handlePlayAction(AdActionHandler.ActionInfo action) {
        // Takes over an action only when its type is 140, fraud checking is enabled and the
        // payload carries code 18. Anything else returns false and goes to the base handler.
        if (action.getActionType() == 140 && SdkConfig.isFraudCheckEnabled()) {
            if (isFraudCode(action.getPayload())) {
                // With no live page the action is not taken over, so the base handler still
                // processes it.
                if (pageRef == null || pageRef.get() == null) {
                    return false;
                }
                // The page is captured strongly here, so the delayed task keeps it reachable for
                // the 1500 ms wait.
                final RewardAdInfo rewardAdInfo = pageRef.get();
                HandlerUtils.runOnUiThreadDelay(new Task() {
                    @Override
                    public final void doTask() {
                        rewardAdInfo.handleInterceptedAction(sourceId);
                    }
                }, 1500L);
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final void handleAction(@NonNull AdActionHandler.ActionInfo action) {
        // For a taken-over action, base handling is skipped entirely.
        if (!handlePlayAction(action)) {
            super.handleAction(action);
        }
    }

    @Override
    public final void fillLogInfo(AdLogInfoBuilder infoBuilder) {
        super.fillLogInfo(infoBuilder);
        // Prefers the live page's play duration. For example, with the page gone and
        // fallbackDuration at 3000, setWd gets 3000; with 0 or -1, nothing is set.
        if (pageRef != null && pageRef.get() != null) {
            infoBuilder.setWd(pageRef.get().playModule.getPlayDuration());
        } else if (fallbackDuration > 0) {
            infoBuilder.setWd(fallbackDuration);
        }
    }
}
