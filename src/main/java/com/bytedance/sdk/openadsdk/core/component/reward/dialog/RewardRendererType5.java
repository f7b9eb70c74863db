/*
 * Type 5 reward dialog built around the reward amount taken from the ad's reward info in the
 * constructor. getData() passes the amount and a grant flag to the template, and canShow() refuses
 * an amount that is missing, empty or equal to one fixed value.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import runtime.text.codec.bytes.decode.ByteArrayStringDecoder;

import android.app.Activity;
import android.text.TextUtils;

import com.strings.codec.core.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdMeta;
import com.bytedance.sdk.openadsdk.core.config.RewardAmountInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardRendererType5 extends RewardBaseHandler {

    /**
     * Stays null when the ad has no reward info, which makes canShow() return false.
     */
    private String amount;

    public RewardRendererType5(Activity activity, AdInfo3 adModel, AdMeta adItem) {
        super(activity, adModel, adItem);
        RewardAmountInfo agreed = adModel.getRewardInfo();
        if (agreed != null) {
            amount = agreed.getAmount();
        }
    }

    @Override
    public RenderResult render(RewardCallback callback) {
        return show(callback);
    }

    @Override
    public String getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, 165), amount);
            boolean isGrant;
            // The flag is true only for an amount that parses as a nonzero number: "5" gives true,
            // while "0.0" and non-numeric text both give false.
            try {
                isGrant = (Double.parseDouble(amount) != 0.0);
            } catch (NumberFormatException unused) {
                isGrant = false;
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, 25), isGrant);
        } catch (JSONException e) {
            LogUtils.logError(e);
        }
        return jsonObject.toString();
    }

    @Override
    public boolean canShow() {
        // Null is checked first so the equals call below never runs on a missing amount.
        if (amount == null) {
            return false;
        }
        if (amount.equals(ByteArrayStringDecoder.decode(new byte[]{}, 9))) {
            return false;
        }
        if (TextUtils.isEmpty(amount)) {
            return false;
        }
        return true;
    }

    @Override
    public float getDisplayRatio() {
        return 0.60f;
    }

    @Override
    public int getType() {
        return 5;
    }
}
