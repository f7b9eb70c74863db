/*
 * Form-style reward dialog of type 6 that reads a nested form object from the ad item's JSON in
 * its constructor and turns those values into template data in getData(). It is shown only when
 * both the status and the count read there are nonzero, and render() goes straight to the
 * inherited show().
 */
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import runtime.text.codec.bytes.decode.ByteArrayStringDecoder;

import android.app.Activity;
import android.text.TextUtils;

import com.strings.codec.core.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdMeta;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardFormRenderer extends RewardBaseHandler {

    /**
     * All four fields keep their defaults, 0 or null, when the item JSON or its form object is
     * missing.
     */
    private int status;
    private int count;
    private String name;
    private String description;

    public RewardFormRenderer(Activity activity, AdInfo3 adModel, AdMeta adItem) {
        super(activity, adModel, adItem);
        JSONObject json = adItem.getJson();
        if (json == null) {
            return;
        }
        JSONObject form = json.optJSONObject(StringDecoder.decode(new byte[]{}, 127));
        if (form == null) {
            return;
        }
        status = form.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 179));
        count = form.optInt(StringDecoder.decode(new byte[]{}, 239));
        name = form.optString(StringDecoder.decode(new byte[]{}, 181));
        description = form.optString(StringDecoder.decode(new byte[]{}, 207));
    }

    @Override
    public RenderResult render(RewardCallback callback) {
        return show(callback);
    }

    @Override
    public String getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 238), status);
            // The count is wrapped between two fixed strings to form its display text.
            String text = new StringBuilder(StringDecoder.decode(new byte[]{}, 214)).append(count).append(StringDecoder.decode(new byte[]{}, 73)).toString();
            jsonObject.put(StringDecoder.decode(new byte[]{}, 185), text);
            // text2 takes one of four forms by which of name and description are empty: a fixed
            // text when both are, otherwise a prefix followed by whichever one is present, or by
            // both joined with a separator.
            String text2;
            if (TextUtils.isEmpty(name)) {
                text2 = TextUtils.isEmpty(description) ?
                        ByteArrayStringDecoder.decode(new byte[]{}, 37) :
                        new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 194)).append(description).toString();
            } else {
                text2 = TextUtils.isEmpty(description) ?
                        new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 211)).append(name).toString() :
                        new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 39)).append(name)
                                .append(StringDecoder.decode(new byte[]{}, 42)).append(description).toString();
            }
            jsonObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 73), name);
            jsonObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 143), text2);
        } catch (JSONException e) {
            // A put failure is only logged, and the partly filled object is still returned.
            LogUtils.logError(e);
        }
        return jsonObject.toString();
    }

    @Override
    public boolean canShow() {
        // A status or count of 0, including the default left when the form object is absent,
        // blocks the dialog.
        if (status == 0) {
            return false;
        }
        return count != 0;
    }

    @Override
    public float getDisplayRatio() {
        return 0.55f;
    }

    @Override
    public int getType() {
        return 6;
    }
}
