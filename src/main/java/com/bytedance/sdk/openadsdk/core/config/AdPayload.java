/*
 * Parses an ad payload out of a nested JSON object into strings, a list of label/value items and
 * an optional meta object, then serializes it back through toJson. Parsing swallows every
 * Throwable, so a payload that fails partway keeps whatever fields were set before the failure.
 * isValid is the completeness check, requiring non-empty values for six of the parsed fields. The
 * ratio and extras fields are not parsed and are filled only through their setters before
 * serialization.
 */
package com.bytedance.sdk.openadsdk.core.config;

import stringguard.runtime.codec.strings.support.PlaceholderStub;

import android.text.TextUtils;

import com.textcodec.strings.decode.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdPayload {

    private String slotId;
    private String title;
    private String description;
    /**
     * Starts as an empty list so toJson can iterate even when parsing stops before the list is
     * rebuilt.
     */
    private List<AdItem> items = new ArrayList<>();
    private String url;
    private float ratio;
    private JSONArray extras;
    private String deepLink;
    private String bundle;
    private String targetUrl;
    private String summary;

    private JSONObject meta;

    private String landingUrl;

    public AdPayload(JSONObject info) {

        // A null info, or a missing nested object, throws at the first read and is swallowed,
        // which leaves every string null and items empty.
        try {
            JSONObject obj = info.optJSONObject(StringDecoder.decode(new byte[] {}, 239));
            // optString returns an empty string for a missing key, so fields read after this point
            // are non-null unless parsing aborted.
            slotId = obj.optString(PlaceholderStub.decode(new byte[] {}, 208));
            title = obj.optString(PlaceholderStub.decode(new byte[] {}, 63));
            description = obj.optString(StringDecoder.decode(new byte[] {}, 171));
            items = new ArrayList<>();
            JSONArray array = obj.optJSONArray(PlaceholderStub.decode(new byte[] {}, 50));
            if(array != null) {
                for (int i = 0; i < array.length(); i++) {
                    // A non-object entry makes optJSONObject return null, the AdItem constructor
                    // then throws, and parsing stops at that point with the later fields unset.
                    items.add(new AdItem(array.optJSONObject(i)));
                }
            }

            url = obj.optString(PlaceholderStub.decode(new byte[] {}, 187));
            landingUrl = obj.optString(StringDecoder.decode(new byte[] {}, 195));
            // The second key is a fallback and is read only when the first is missing or empty.
            if (TextUtils.isEmpty(landingUrl)) {
                landingUrl = obj.optString(StringDecoder.decode(new byte[] {}, 141));
            }
            targetUrl = obj.optString(StringDecoder.decode(new byte[] {}, 88));
            deepLink = obj.optString(StringDecoder.decode(new byte[] {}, 198));
            bundle = obj.optString(StringDecoder.decode(new byte[] {}, 22));
            summary = obj.optString(PlaceholderStub.decode(new byte[] {}, 191));
            meta = obj.optJSONObject(PlaceholderStub.decode(new byte[] {}, 119));
        } catch (Throwable ignored) {

        }
    }


    public static class AdItem {
        private final String label;
        private final String value;

        public AdItem(JSONObject item) {
            this.label = item.optString(StringDecoder.decode(new byte[] {}, 43));
            this.value = item.optString(PlaceholderStub.decode(new byte[] {}, 88));
        }

        /**
         * Static entry point used by the outer class's toJson to reach the private serializer.
         */
        public static JSONObject serialize(AdItem p) {
            return p.toJson();
        }

        private JSONObject toJson() {
            JSONObject js = new JSONObject();
            // Each put has its own try, so a failure on one key still lets the other key be
            // written.
            try {
                js.put(PlaceholderStub.decode(new byte[] {}, 231), value);
            } catch (JSONException e) {
                com.bytedance.sdk.component.utils.Logger.logException(e);
            }
            try {
                js.put(PlaceholderStub.decode(new byte[] {}, 82), label);
            } catch (JSONException e) {
                com.bytedance.sdk.component.utils.Logger.logException(e);
            }
            return js;
        }
    }

    /**
     * Also requires at least one item. targetUrl, bundle, summary, landingUrl and meta are not
     * checked.
     */
    public boolean isValid() {
        if (TextUtils.isEmpty(slotId)) {
            return false;
        }

        if (TextUtils.isEmpty(title)) {
            return false;
        }

        if (TextUtils.isEmpty(getDescription())) {
            return false;
        }

        if (items == null || items.size() == 0) {
            return false;
        }

        if (TextUtils.isEmpty(url)) {
            return false;
        }

        if (TextUtils.isEmpty(deepLink)) {
            return false;
        }

        return true;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getDescription() {
        return description;
    }

    public String getSlotId() {
        return slotId;
    }


    /**
     * Every field gets its own try block, so one failing put does not drop the rest. With
     * org.json, putting a null value removes the key instead of writing a JSON null.
     */
    public String toJson() {
        JSONObject js = new JSONObject();
        try {
            js.put(PlaceholderStub.decode(new byte[] {}, 223), slotId);
        } catch (JSONException e) {
            com.bytedance.sdk.component.utils.Logger.logException(e);
        }
        try {
            js.put(StringDecoder.decode(new byte[] {}, 88), title);
        } catch (JSONException e) {
            com.bytedance.sdk.component.utils.Logger.logException(e);
        }
        try {
            js.put(StringDecoder.decode(new byte[] {}, 42), description);
        } catch (JSONException e) {
            com.bytedance.sdk.component.utils.Logger.logException(e);
        }
        try {
            js.put(PlaceholderStub.decode(new byte[] {}, 108), landingUrl);
        } catch (JSONException e) {
            com.bytedance.sdk.component.utils.Logger.logException(e);
        }
        JSONArray array = new JSONArray();
        // Items are written in parse order, each as a fresh object built by AdItem.toJson.
        for (AdItem item: items) {
            array.put(AdItem.serialize(item));
        }
        try {
            js.put(PlaceholderStub.decode(new byte[] {}, 251), array);
        } catch (JSONException e) {
            com.bytedance.sdk.component.utils.Logger.logException(e);
        }
        try {
            js.put(PlaceholderStub.decode(new byte[] {}, 138), url);
        } catch (JSONException e) {
            com.bytedance.sdk.component.utils.Logger.logException(e);
        }
        try {
            // The float is widened to double. JSONObject rejects NaN or infinite numbers with a
            // JSONException, which is logged and leaves the key out, while the unset default is
            // written as 0.0.
            js.put(PlaceholderStub.decode(new byte[] {}, 21), ratio);
        } catch (JSONException e) {
            com.bytedance.sdk.component.utils.Logger.logException(e);
        }
        try {
            js.put(PlaceholderStub.decode(new byte[] {}, 77), extras);
        } catch (JSONException e) {
            com.bytedance.sdk.component.utils.Logger.logException(e);
        }
        try {
            js.put(StringDecoder.decode(new byte[] {}, 92), deepLink);
        } catch (JSONException e) {
            com.bytedance.sdk.component.utils.Logger.logException(e);
        }
        try {
            js.put(PlaceholderStub.decode(new byte[] {}, 243), bundle);
        } catch (JSONException e) {
            com.bytedance.sdk.component.utils.Logger.logException(e);
        }
        try {
            js.put(PlaceholderStub.decode(new byte[] {}, 229), targetUrl);
        } catch (JSONException e) {
            com.bytedance.sdk.component.utils.Logger.logException(e);
        }
        try {
            js.put(StringDecoder.decode(new byte[] {}, 153), summary);
        } catch (JSONException e) {
            com.bytedance.sdk.component.utils.Logger.logException(e);
        }
        try {
            js.put(StringDecoder.decode(new byte[] {}, 167), meta);
        } catch (JSONException e) {
            com.bytedance.sdk.component.utils.Logger.logException(e);
        }
        // The result is a JSON string rather than the object, so callers cannot modify it in
        // place.
        return js.toString();
    }

    /**
     * Only set from outside and never parsed in the constructor, so it must be set before toJson
     * for a non-zero value to appear.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    /**
     * Also never parsed. If it is left null, toJson omits this key.
     */
    public void setExtras(JSONArray extras) {
        this.extras = extras;
    }
}
