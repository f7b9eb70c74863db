/*
 * Type 4 reward dialog whose template data is a single fixed string under one key. It shows only
 * when showEnabled is true, goes straight to the inherited show() on render, and scales to 0.85 in
 * orientation 2.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import runtime.text.codec.bytes.decode.ByteArrayStringDecoder;

import android.app.Activity;

import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdMeta;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardRendererType4 extends RewardBaseHandler {

    public RewardRendererType4(Activity activity, AdInfo3 adModel, AdMeta adItem) {
        super(activity, adModel, adItem);
    }

    @Override
    public RenderResult render(RewardCallback callback) {
        return show(callback);
    }

    @Override
    public String getData() {
        JSONObject jsonObject = new JSONObject();
        String text = ByteArrayStringDecoder.decode(new byte[]{}, 10);
        try {
            // A put failure is only logged, so the returned text may be an empty object.
            jsonObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 48), text);
        } catch (JSONException e) {
            LogUtils.logError(e);
        }
        return jsonObject.toString();
    }

    @Override
    public boolean canShow() {
        return showEnabled;
    }

    @Override
    public float getDisplayRatio() {
        return 0.85f;
    }

    @Override
    public int getType() {
        return 4;
    }

}
