/*
 * Delegates rendering to the inherited buildResult and supplies a small JSON title that holds
 * count and two fixed decoded values. It reports dialog type 1 at 75% width. Nothing here
 * overrides canShow, so whether the dialog shows follows the base rules.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import android.app.Activity;

import com.strings.decoder.impl.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RenderResult;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdMeta;

import org.json.JSONException;
import org.json.JSONObject;

public class SimpleJsonRewardDialog extends RewardBaseHandler {

    public SimpleJsonRewardDialog(Activity activity, AdInfo3 adInfo, AdMeta meta) {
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
            root.put(StringDecoder.decode(new byte[]{}, 226), StringDecoder.decode(new byte[]{}, 117));
            // The same decoded string is both the value under the first key and the key for count.
            root.put(StringDecoder.decode(new byte[]{}, 117), count);
            root.put(StringDecoder.decode(new byte[]{}, 110), StringDecoder.decode(new byte[]{}, 89));
        } catch (JSONException e) {
            // Errors are only logged. Whatever was already put is still returned.
            LogUtils.logError(e);
        }
        return root.toString();
    }

    @Override
    public float getWidthRatio() {
        return 0.75f;
    }

    @Override
    public int getDialogType() {
        return 1;
    }
}
