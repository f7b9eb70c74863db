/*
 * Forwards an event from a bridge call to the EventReporter registered for the ad's object id, and
 * returns an empty JSON object whatever the outcome. The request carries an integer code and an
 * optional object whose entries are copied as extra fields.
 */
package com.bytedance.sdk.openadsdk.core.jsb.handler;

import androidx.annotation.Nullable;

import com.stringcipher.support.text.StringDecoder;
import com.bytedance.sdk.component.jsbridge.BindTarget;
import com.bytedance.sdk.component.jsbridge.BridgeContext;
import com.bytedance.sdk.component.jsbridge.ConfigLoader;
import com.bytedance.sdk.openadsdk.core.config.AdInfo;
import com.bytedance.sdk.openadsdk.core.AdObjectFactory;
import com.bytedance.sdk.openadsdk.stats.event.report.EventReporter;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class EventTrackingHandler extends BindTarget<JSONObject, JSONObject> {

    private AdInfo adInfo;

    public EventTrackingHandler(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    @Nullable
    @Override
    public JSONObject handleRequest(JSONObject request, BridgeContext cb)
            throws Exception {
        JSONObject resp = new JSONObject();

        // Without AdInfo, or without a reporter found through AdObjectFactory, nothing is reported
        // and the caller still gets the empty response.
        if (adInfo == null) {
            return resp;
        }

        EventReporter et = AdObjectFactory.get(adInfo.getAdObjectId(), EventReporter.class);
        if (et == null) {
            return resp;
        }

        HashMap<String, Object> extra = new HashMap<>();
        int code = request.optInt(StringDecoder.decode(new byte[]{}, 17), -1);
        // A missing code defaults to -1 and, like any value below 200, is dropped; 200 and above
        // are reported, so 150 is ignored while 204 goes through.
        if (code < 200) {
            return resp;
        }
        JSONObject event = request.optJSONObject(StringDecoder.decode(new byte[]{}, 224));
        if (event != null) {
            // Each top-level key of the event object is copied without conversion, so nested
            // objects stay JSONObject or JSONArray values in the map.
            Iterator<String> iterator = event.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                Object value = event.opt(key);
                extra.put(key, value);
            }
        }

        et.report(code, extra);

        return resp;
    }

    public static void register(ConfigLoader configLoader, AdInfo info) {
        configLoader.bind(StringDecoder.decode(new byte[]{}, 238), new EventTrackingHandler(info));
    }
}
