/*
 * Copies six settings between an AdGlobalConfigInfo.NeoScanAggregationSceneInfo and a JSONObject.
 * The public a and b take the generic b_2 model declared by d_2, cast it to the scene-info type
 * and forward to private overloads, so any other model type throws ClassCastException. The private
 * a fills fields from JSON, and the private b writes them back, leaving out fields that still hold
 * their default value.
 */
package com.kwad.sdk.core.b.a;

import com.shield.strings.codec.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.utils.z;

import guard.runtime.internal.strings.codec.StringDecrypter;

import org.json.JSONObject;

/**
 * Reads and writes {@link AdGlobalConfigInfo.NeoScanAggregationSceneInfo} as JSON.
 */
public final class hr implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((AdGlobalConfigInfo.NeoScanAggregationSceneInfo) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((AdGlobalConfigInfo.NeoScanAggregationSceneInfo) model, json);
    }

    /**
     * A null json leaves every field as it was, but a missing key does not: optBoolean falls back
     * to false and optInt to 0, so a previous neoCountDownTime of 5 becomes 0 when its key is
     * absent.
     */
    private static void a(AdGlobalConfigInfo.NeoScanAggregationSceneInfo adFeed, JSONObject json) {
        if (json == null) {
            return;
        }
        adFeed.neoCountDownNeedSwipeTrigger = json.optBoolean(StringDecrypter.decode(new byte[]{}, 41));
        adFeed.neoCountDownTime = json.optInt(StringDecrypter.decode(new byte[]{}, 21));
        adFeed.noActionStopCountDown = json.optBoolean(StringDecrypter.decode(new byte[]{}, 224));
        adFeed.noActionTime = json.optInt(StringDecrypter.decode(new byte[]{}, 160));
        adFeed.guidSwipezShowMore = json.optBoolean(StringDecoder.decode(new byte[]{}, 26));
        adFeed.mute = json.optBoolean(StringDecrypter.decode(new byte[]{}, 242));
    }

    /**
     * A null json is replaced by a new JSONObject so the caller always gets a non-null result; a
     * non-null json is filled in place and returned.
     */
    private static JSONObject b(AdGlobalConfigInfo.NeoScanAggregationSceneInfo adFeed, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only true booleans and nonzero ints reach z.putValue, so with mute false and
        // noActionTime 0 neither key appears in the output.
        if (adFeed.neoCountDownNeedSwipeTrigger) {
            z.putValue(json, StringDecrypter.decode(new byte[]{}, 56), adFeed.neoCountDownNeedSwipeTrigger);
        }
        if (adFeed.neoCountDownTime != 0) {
            z.putValue(json, StringDecrypter.decode(new byte[]{}, 51), adFeed.neoCountDownTime);
        }
        if (adFeed.noActionStopCountDown) {
            z.putValue(json, StringDecrypter.decode(new byte[]{}, 75), adFeed.noActionStopCountDown);
        }
        if (adFeed.noActionTime != 0) {
            z.putValue(json, StringDecoder.decode(new byte[]{}, 107), adFeed.noActionTime);
        }
        if (adFeed.guidSwipezShowMore) {
            z.putValue(json, StringDecrypter.decode(new byte[]{}, 71), adFeed.guidSwipezShowMore);
        }
        if (adFeed.mute) {
            z.putValue(json, StringDecrypter.decode(new byte[]{}, 146), adFeed.mute);
        }
        return json;
    }
}
