/*
 * Holds one ad's descriptive fields together with an optional location and size, converting each
 * to and from JSON. fromJson builds a fresh instance with org.json opt lookups, so absent keys
 * yield empty strings, false, 0 or null rather than errors. It delegates nested objects to
 * Location2.fromJson and Size2.fromJson, which return null when their object is missing. toJson
 * mirrors this, writing location and size only when present; the nested types swallow their own
 * JSONExceptions and return whatever keys they managed to write.
 */
package com.bytedance.sdk.openadsdk.core.config;

import stringprotect.runtime.strings.decoder.impl.TableStringDecoder;

import com.stringguard.text.decoder.StringDecoder;

import com.bytedance.sdk.component.utils.LogUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdInfo2 {
    private Size2 size;
    private String adId;
    private boolean allowSkip;
    private boolean interactive;
    private String pageUrl;
    private String source;
    private String landingUrl;
    /**
     * Kept as the raw array from the source JSON, or null when absent, and written back unchanged
     * by toJson.
     */
    private JSONArray trackingUrls;
    /**
     * Only value 2 matters to isPlayable; optInt gives 0 when the key is missing.
     */
    private int templateType;
    private Location2 location;

    public static AdInfo2 fromJson(JSONObject jSONObject) {
        // A null source yields null, not an empty instance.
        if (jSONObject == null) {
            return null;
        }

        AdInfo2 adInfo = new AdInfo2();
        adInfo.adId = jSONObject.optString(TableStringDecoder.decode(new byte[0], 147));
        adInfo.allowSkip = jSONObject.optBoolean(TableStringDecoder.decode(new byte[0], 55), false);
        adInfo.interactive = jSONObject.optBoolean(TableStringDecoder.decode(new byte[0], 26), false);
        adInfo.pageUrl = jSONObject.optString(StringDecoder.decode(new byte[0], 185));
        adInfo.landingUrl = jSONObject.optString(TableStringDecoder.decode(new byte[0], 164));
        adInfo.source = jSONObject.optString(StringDecoder.decode(new byte[0], 133));
        adInfo.trackingUrls = jSONObject.optJSONArray(StringDecoder.decode(new byte[0], 156));
        adInfo.templateType = jSONObject.optInt(TableStringDecoder.decode(new byte[0], 104));
        // The nested readers return null for a missing object, so location and size may be null on
        // a parsed instance, and the getters pass that null through.
        adInfo.location = AdInfo2.Location2.fromJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[0], 223)));
        adInfo.size = AdInfo2.Size2.fromJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[0], 69)));
        return adInfo;
    }

    public Size2 getSize() {
        return this.size;
    }

    public String getPageUrl() {
        return this.pageUrl;
    }

    public JSONArray getTrackingUrls() {
        return this.trackingUrls;
    }

    public Location2 getLocation() {
        return this.location;
    }

    public boolean isAllowSkip() {
        return allowSkip;
    }

    public boolean isInteractive() {
        return interactive;
    }

    public String getAdId() {
        return adId;
    }

    public String getSource() {
        return source;
    }

    // Only template type 2 counts, and only when the ad is interactive.
    public boolean isPlayable() {
        return this.templateType == 2 && this.interactive;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();

        // All puts share one try, so a JSONException stops the remaining keys and the partly
        // filled object is still returned.
        try {
            jSONObject.put(StringDecoder.decode(new byte[0], 74), this.adId);
            jSONObject.put(StringDecoder.decode(new byte[0], 21), this.allowSkip);
            jSONObject.put(StringDecoder.decode(new byte[0], 85), this.interactive);
            jSONObject.put(StringDecoder.decode(new byte[0], 26), this.pageUrl);
            jSONObject.put(TableStringDecoder.decode(new byte[0], 84), this.landingUrl);
            jSONObject.put(StringDecoder.decode(new byte[0], 63), this.source);
            jSONObject.put(TableStringDecoder.decode(new byte[0], 80), this.trackingUrls);
            jSONObject.put(StringDecoder.decode(new byte[0], 4), this.templateType);
            // A null location or size is left out rather than written; their own toJson calls
            // catch their errors, so they cannot abort this method.
            if (this.location != null) {
                jSONObject.put(StringDecoder.decode(new byte[0], 139), this.location.toJson());
            }

            if (this.size != null) {
                jSONObject.put(StringDecoder.decode(new byte[0], 192), this.size.toJson());
            }
        } catch (JSONException e) {
            LogUtils.printException(e);
        }

        return jSONObject;
    }

    public static class Location2 {
        public double longitude;
        public double latitude;
        public String city;
        public String address;

        /**
         * Fields are public, so callers may fill an instance directly instead of using fromJson;
         * the doubles then default to 0.0 and the strings to null.
         */
        public Location2() {
        }

        public static Location2 fromJson(JSONObject jSONObject) {
            if (jSONObject == null) {
                return null;
            }

            Location2 location = new Location2();
            location.address = jSONObject.optString(StringDecoder.decode(new byte[0], 79));
            location.city = jSONObject.optString(StringDecoder.decode(new byte[0], 7));
            // optDouble returns NaN for a missing or non-numeric key, which matters for toJson
            // below.
            location.latitude = jSONObject.optDouble(StringDecoder.decode(new byte[0], 61));
            location.longitude = jSONObject.optDouble(TableStringDecoder.decode(new byte[0], 254));
            return location;
        }

        public JSONObject toJson() {
            JSONObject jSONObject = new JSONObject();

            try {
                jSONObject.put(TableStringDecoder.decode(new byte[0], 0), this.address);
                jSONObject.put(TableStringDecoder.decode(new byte[0], 15), this.city);
                // org.json rejects NaN doubles, so a location parsed without a latitude throws
                // here; the exception is ignored and the object keeps only address and city,
                // skipping latitude and longitude.
                jSONObject.put(StringDecoder.decode(new byte[0], 182), this.latitude);
                jSONObject.put(StringDecoder.decode(new byte[0], 214), this.longitude);
            } catch (JSONException ignore) {
            }

            return jSONObject;
        }

        public double getLongitude() {
            return this.longitude;
        }

        public double getLatitude() {
            return this.latitude;
        }

        public String getCity() {
            return this.city;
        }

        public String getAddress() {
            return this.address;
        }
    }

    public static class Size2 {
        public int width;
        public int height;

        public Size2() {
        }

        public static AdInfo2.Size2 fromJson(JSONObject jSONObject) {
            if (jSONObject == null) {
                return null;
            }

            AdInfo2.Size2 size = new AdInfo2.Size2();
            // optInt yields 0 for a missing or non-numeric key, so a size without a width reads as
            // 0 wide.
            size.width = jSONObject.optInt(StringDecoder.decode(new byte[0], 131));
            size.height = jSONObject.optInt(TableStringDecoder.decode(new byte[0], 86));
            return size;
        }

        public JSONObject toJson() {
            JSONObject jSONObject = new JSONObject();

            try {
                // Each dimension is written even when 0, so an unset size round-trips as 0 by 0.
                jSONObject.put(StringDecoder.decode(new byte[0], 51), this.width);
                jSONObject.put(StringDecoder.decode(new byte[0], 129), this.height);
            } catch (JSONException ignore) {
            }

            return jSONObject;
        }

        public int getHeight() {
            return this.height;
        }

        public int getWidth() {
            return this.width;
        }
    }
}
