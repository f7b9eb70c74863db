/*
 * Reward handler that reads a play count and a threshold from the ad meta JSON when constructed.
 * The reward is offered only while the meta is not marked ready, both numbers are positive and
 * shownCount is below the threshold. When play finishes it reports the count, marks the meta ready
 * and completes the callback, which makes later eligibility checks fail. A missing meta or JSON
 * leaves both numbers at 0, so the handler is never eligible.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import strings.codec.bytes.internal.impl.ByteArrayStringDecoder;

import android.app.Activity;

import com.text.decoding.core.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RenderResult;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdMeta;
import com.bytedance.sdk.openadsdk.core.widget.DialogBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public class TimedRewardGate extends RewardBaseHandler {

    private int playCount;
    private int playThreshold;

    public TimedRewardGate(Activity activity, AdInfo3 ad, AdMeta adMeta) {
        super(activity, ad, adMeta);
        if (this.adMeta != null) {
            JSONObject json = this.adMeta.getJson();
            if (json != null) {
                // optInt yields 0 for an absent or non-numeric key, which keeps the handler
                // ineligible.
                playCount = json.optInt(StringDecoder.decode(new byte[]{}, 178));
                playThreshold = json.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 107));
            }
        }
    }

    @Override
    public void onPlayFinished(RewardCallback callback) {
        // Order is count report, then ready flag, then onComplete; a null callback still marks the
        // meta ready.
        if (callback != null) {
            callback.onRewardCount(playCount);
        }
        adMeta.setReady(true);
        if (callback != null) {
            callback.onComplete();
        }
    }

    @Override
    public RenderResult createRewardStrategy(RewardCallback callback) {
        return showRewardDialog(callback);
    }

    @Override
    public int getDisplayType() {
        return 3;
    }

    @Override
    public void onBindWidget(DialogBuilder builder) {
    }

    @Override
    public String buildExtraJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, 180), ByteArrayStringDecoder.decode(new byte[]{}, 113));
            // The value is a string: playCount joined with a decoded suffix.
            json.put(ByteArrayStringDecoder.decode(new byte[]{}, 158), playCount + StringDecoder.decode(new byte[]{}, 200));
        } catch (JSONException e) {
            LogUtils.printException(e);
        }
        return json.toString();
    }

    @Override
    public boolean isRewardEligible() {
        // Example: not ready, count 5, threshold 3: shownCount 2 is eligible, shownCount 3 is not.
        return !(adMeta != null && adMeta.isReady()) && playCount > 0 && playThreshold > 0 && shownCount < playThreshold;
    }

    @Override
    public float getRewardRatio() {
        return 0.75f;
    }
}
