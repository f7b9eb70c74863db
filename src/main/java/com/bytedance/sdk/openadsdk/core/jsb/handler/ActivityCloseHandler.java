/*
 * Bridge handler that, when built with the matching action, finishes the held Activity and reports
 * the outcome in a one-entry JSON object under a decoded key. register binds one instance under
 * one decoded name, and every invoke call reuses that instance and its context.
 */
package com.bytedance.sdk.openadsdk.core.jsb.handler;

import app.strings.app.codec.table.TextDecoder;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.text.codec.util.StringDecoder;
import com.bytedance.sdk.component.jsbridge.BindTarget;
import com.bytedance.sdk.component.jsbridge.BridgeContext;
import com.bytedance.sdk.component.jsbridge.ConfigLoader;

import org.json.JSONObject;

public class ActivityCloseHandler extends BindTarget<JSONObject,JSONObject> {
    private String action;
    private Context context;

    public ActivityCloseHandler(String action,Context context) {
        this.action = action;
        this.context = context;
    }

    public static void register(ConfigLoader configLoader,Context context) {
        configLoader.bind(TextDecoder.decode(new byte[0],162),new ActivityCloseHandler(TextDecoder.decode(new byte[0],143),context));
    }

    @Nullable
    @Override
    public JSONObject invoke(JSONObject obj, BridgeContext channel) throws Exception {
        JSONObject data = new JSONObject();
        // Any other action leaves data empty. The context must be an Activity here, or the cast
        // throws ClassCastException.
        if (action.equals(StringDecoder.decode(new byte[0],131))) {
                //close
                if(context != null){
                    ((Activity)(context)).finish();
                    // The flag is put only after finish() returns.
                    data.put(TextDecoder.decode(new byte[0],164), true);
                }else {
                    data.put(StringDecoder.decode(new byte[0],199), false);
                }
        }
        return data;

    }
}
