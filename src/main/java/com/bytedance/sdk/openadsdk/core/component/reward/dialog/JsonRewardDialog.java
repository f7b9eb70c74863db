/*
 * Hands rendering to the inherited buildResult and supplies the title as a JSON string that
 * carries count, amount and currency. canShow allows display only when a config flag is on, amount
 * parses to a non-zero integer and currency is non-empty. The type and width overrides report this
 * variant as dialog type 2 at 75% width.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import app.util.text.decode.impl.ByteArrayStringDecoder;

import android.app.Activity;
import android.text.TextUtils;

import com.strings.decoder.impl.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RenderResult;
import com.bytedance.sdk.openadsdk.core.config.AdConfig;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdMeta;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRewardDialog extends RewardBaseHandler {

    public JsonRewardDialog(Activity activity, AdInfo3 adInfo, AdMeta meta) {
        super(activity, adInfo, meta);
    }

    @Override
    public RenderResult showDialog(RewardCallback callback) {
        return buildResult(callback);
    }

    @Override
    public String getTitle() {
        JSONObject root = new JSONObject();
        try {
            // The first key holds count wrapped in decoded text, so count appears both as text
            // here and as a raw number under the last key.
            root.put(StringDecoder.decode(new byte[]{}, 27), new StringBuilder(StringDecoder.decode(new byte[]{}, 247)).append(count).append(ByteArrayStringDecoder.decode(new byte[]{}, 64)).toString());
            root.put(StringDecoder.decode(new byte[]{}, 206), amount);
            root.put(StringDecoder.decode(new byte[]{}, 142), currency);
            root.put(ByteArrayStringDecoder.decode(new byte[]{}, 203), count);
        } catch (JSONException e) {
            LogUtils.logError(e);
        }
        return root.toString();
    }

    @Override
    public boolean canShow() {
        if (!AdConfig.isSkipEnabled(adInfo)) {
            return false;
        }
        try {
            // An empty, null or non-numeric amount throws here, and the method returns false. A
            // value of "0" also returns false, while "5" goes on to the currency check.
            int amountInt = Integer.parseInt(amount);
            if (amountInt == 0) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return !TextUtils.isEmpty(amount) && !TextUtils.isEmpty(currency);
    }

    @Override
    public float getWidthRatio() {
        return 0.75f;
    }

    @Override
    public int getDialogType() {
        // Identifies this variant as type 2. The JSON variant that only carries count uses 1.
        return 2;
    }
}
