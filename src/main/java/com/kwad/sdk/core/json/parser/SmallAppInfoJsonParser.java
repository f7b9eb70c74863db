/*
 * Converts a SmallAppInfo, made up of one int status and six strings, between JSON and the model.
 * parseJson and toJson cast the model to SmallAppInfo and hand off to applyJson and buildJson.
 * Reading overwrites each handled field, using 0 or "" for an absent key and turning the text
 * "null" into "". Writing omits a zero status and any null or empty string, and returns the object
 * it filled.
 */
package com.kwad.sdk.core.json.parser;

import strguard.runtime.shield.crypto.codec.StringDecryptor;

import com.textguard.core.codec.StringDecoder;
import com.kwad.sdk.commercial.smallApp.SmallAppInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class SmallAppInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        applyJson((SmallAppInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((SmallAppInfo) jsonModel, json);
    }

    /**
     * A null json is a no-op, so the model keeps whatever values it had, including null strings.
     */
    private static void applyJson(SmallAppInfo smallAppInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing or non-numeric status becomes 0, while a numeric string such as "3" is coerced
        // to 3 by optInt.
        smallAppInfo.status = json.optInt(StringDecryptor.decrypt(new byte[]{}, 93));
        // optString yields the text "null" for a JSON null
        smallAppInfo.url = json.optString(StringDecryptor.decrypt(new byte[]{}, 130));
        if (JSONObject.NULL.toString().equals(smallAppInfo.url)) {
            smallAppInfo.url = "";
        }
        // Each string field below repeats the same read-then-clear step; a JSON number comes back
        // as its text, so 42 is stored as "42".
        smallAppInfo.appId = json.optString(StringDecryptor.decrypt(new byte[]{}, 125));
        if (JSONObject.NULL.toString().equals(smallAppInfo.appId)) {
            smallAppInfo.appId = "";
        }
        smallAppInfo.pagePath = json.optString(StringDecoder.decode(new byte[]{}, 41));
        if (JSONObject.NULL.toString().equals(smallAppInfo.pagePath)) {
            smallAppInfo.pagePath = "";
        }
        smallAppInfo.originalId = json.optString(StringDecoder.decode(new byte[]{}, 180));
        if (JSONObject.NULL.toString().equals(smallAppInfo.originalId)) {
            smallAppInfo.originalId = "";
        }
        smallAppInfo.extraData = json.optString(StringDecryptor.decrypt(new byte[]{}, 187));
        if (JSONObject.NULL.toString().equals(smallAppInfo.extraData)) {
            smallAppInfo.extraData = "";
        }
        smallAppInfo.message = json.optString(StringDecryptor.decrypt(new byte[]{}, 207));
        if (JSONObject.NULL.toString().equals(smallAppInfo.message)) {
            smallAppInfo.message = "";
        }
    }

    /**
     * When json is null a new object is created; otherwise fields are added to the caller's
     * object, replacing any value already stored under the same key.
     */
    private static JSONObject buildJson(SmallAppInfo smallAppInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A status of 0 counts as unset and is not written; optInt reads a missing key back as 0
        // anyway.
        if (smallAppInfo.status != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, 176), smallAppInfo.status);
        }
        String url = smallAppInfo.url;
        // Both null and "" are skipped, matching the "" that applyJson stores for an absent key or
        // a null value.
        if (url != null && !url.equals("")) {
            JsonHelper.putValue(json, StringDecryptor.decrypt(new byte[]{}, 27), smallAppInfo.url);
        }
        String appId = smallAppInfo.appId;
        if (appId != null && !appId.equals("")) {
            JsonHelper.putValue(json, StringDecryptor.decrypt(new byte[]{}, 68), smallAppInfo.appId);
        }
        String pagePath = smallAppInfo.pagePath;
        if (pagePath != null && !pagePath.equals("")) {
            JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, 67), smallAppInfo.pagePath);
        }
        String originalId = smallAppInfo.originalId;
        if (originalId != null && !originalId.equals("")) {
            JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, 227), smallAppInfo.originalId);
        }
        String extraData = smallAppInfo.extraData;
        if (extraData != null && !extraData.equals("")) {
            JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, 182), smallAppInfo.extraData);
        }
        String message = smallAppInfo.message;
        if (message != null && !message.equals("")) {
            JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, 82), smallAppInfo.message);
        }
        return json;
    }
}
