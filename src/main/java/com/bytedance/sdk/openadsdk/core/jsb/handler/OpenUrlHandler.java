/*
 * Opens a URL requested by the page through the delegate activity and passes along an optional
 * deep link. Calls without a URL do nothing, errors are logged, and the reply is always null.
 */
package com.bytedance.sdk.openadsdk.core.jsb.handler;

import stringguard.runtime.codec.decode.internal.ByteArrayStringDecoder;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.stringguard.shared.codec.StringDecoder;
import com.bytedance.sdk.component.jsbridge.BindTarget;
import com.bytedance.sdk.component.jsbridge.BridgeContext;
import com.bytedance.sdk.component.jsbridge.ConfigLoader;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity;
import com.bytedance.sdk.openadsdk.core.config.AdMeta;

import org.json.JSONObject;

/**
 * H5调用原生打开url方法
 */
public class OpenUrlHandler extends BindTarget<JSONObject, JSONObject> {

    private Context context;

    private AdMeta adData;

    public OpenUrlHandler(Context context, AdMeta adData) {
        this.context = context;
        this.adData = adData;
    }

    public static void register(ConfigLoader sdkJsbEvent, Context context, AdMeta adData) {
        sdkJsbEvent.bind(ByteArrayStringDecoder.decode(new byte[]{}, 164), new OpenUrlHandler(context, adData));
    }

    @Override
    public JSONObject invoke(@NonNull JSONObject sdkJsbDispatcher, @NonNull BridgeContext sdkJsbEvent) throws Exception {
        try {
            // optString returns an empty string rather than null for a missing key, so absent
            // values reach the isEmpty checks below.
            String openUrl = sdkJsbDispatcher.optString(ByteArrayStringDecoder.decode(new byte[]{}, 8));
            String deepLink = sdkJsbDispatcher.optString(ByteArrayStringDecoder.decode(new byte[]{}, 223));
            // Without a URL nothing is opened, even if a deep link was sent.
            if (!TextUtils.isEmpty(openUrl)) {
                if (TextUtils.isEmpty(deepLink)) {
                    // Ensures an empty string, never null, is passed as the deep link.
                    deepLink = "";
                }
                // Uses the context captured at construction, not anything taken from the bridge
                // context.
                TTDelegateActivity.openUrl(context, openUrl, deepLink);
            }
        } catch (Throwable e) {
            LogUtils.error(StringDecoder.decode(new byte[]{}, 18), new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 48)).append(e.getMessage()).toString());
        }
        // The reply is null on success and on failure alike, so the page cannot tell whether the
        // URL was opened.
        return null;
    }
}
