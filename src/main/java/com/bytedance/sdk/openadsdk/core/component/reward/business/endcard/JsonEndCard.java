/*
 * Holds end card content as two texts plus an extra value and turns them into one JSON string.
 * Rendering is handed to the inherited renderInternal, and canShow allows use only when both texts
 * are present.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.business.endcard;

import obfuscated.strings.runtime.codec.support.StringDecoder;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdMeta;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardCallback;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RenderResult;
import com.strings.runtime.codec.TextDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonEndCard extends BaseEndCard {

    public JsonEndCard(Activity activity, AdInfo3 adInfo3, AdMeta adMeta) {
        super(activity, adInfo3, adMeta);
    }

    @Override
    public RenderResult render(RewardCallback callback) {
        return renderInternal(callback);
    }

    @Override
    public boolean canShow() {
        // Both texts must be non-empty, so either one being null or empty blocks showing.
        return !TextUtils.isEmpty(primaryText)
                && !TextUtils.isEmpty(secondaryText);
    }

    @Override
    public String getData() {
        JSONObject data = new JSONObject();

        // A JSONException stops filling at the failing key and is logged, and the partly filled
        // object is still returned. Callers therefore always get a JSON string.
        try {
            data.put(TextDecoder.decode(new byte[]{}, 18), primaryText);
            data.put(StringDecoder.decode(new byte[]{}, 46), secondaryText);
            data.put(StringDecoder.decode(new byte[]{}, 168), extra);
        } catch (JSONException e) {
            LogUtils.e(e);
        }

        return data.toString();
    }

    @Override
    public float getDisplayRatio() {
        return 0.75f;
    }

    @Override
    public int getType() {
        return 1;
    }

}
