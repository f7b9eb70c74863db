/*
 * Converts a FeedPageInfo, with its int, long and string fields and its list of material entries,
 * to and from a JSONObject. readFields assigns each scalar from its key using org.json defaults (0
 * for numbers, "" for strings) and rebuilds the material list from a JSON array, handing each
 * element to MaterialInfo.parseJson. writeFields works the other way: it emits a scalar only when
 * it differs from that default, but always passes the material list to JsonUtils.putValue. The
 * public JsonParser methods only cast the model and call these helpers.
 */
package com.kwad.sdk.core.json.parser;

import app.strings.app.decode.bytes.ByteArrayStringDecoder;

import com.guard.text.codec.StringDecoder;
import com.kwad.components.ad.feed.monitor.FeedPageInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FeedPageInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((FeedPageInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((FeedPageInfo) model, json);
    }

    private static void readFields(FeedPageInfo jsonTemplateInfo, JSONObject json) {
        if (json == null) {
            // A null source leaves every field, including the existing material list, as it was.
            return;
        }

        // Every opt call returns 0 for a missing or non-numeric key, so each parse resets every
        // scalar rather than merging with earlier values.
        jsonTemplateInfo.status = json.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 94));
        jsonTemplateInfo.loadStatus = json.optInt(StringDecoder.decode(new byte[]{}, 18));
        jsonTemplateInfo.adNum = json.optInt(StringDecoder.decode(new byte[]{}, 245));
        jsonTemplateInfo.type = json.optInt(StringDecoder.decode(new byte[]{}, 176));
        // loadType and the duration fields use optLong, so values beyond int range are kept; the
        // fields read with optInt could not hold them.
        jsonTemplateInfo.loadType = json.optLong(ByteArrayStringDecoder.decode(new byte[]{}, 95));
        jsonTemplateInfo.loadDataDuration = json.optLong(ByteArrayStringDecoder.decode(new byte[]{}, 86));
        jsonTemplateInfo.resourceLoadDuration = json.optLong(StringDecoder.decode(new byte[]{}, 233));
        jsonTemplateInfo.materialType = json.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 104));
        jsonTemplateInfo.materialUrl = json.optString(StringDecoder.decode(new byte[]{}, 149));
        // A JSON null comes back from optString as the text "null" and is stored as "", as is an
        // actual "null" string.
        if (JSONObject.NULL.toString().equals(jsonTemplateInfo.materialUrl)) {
            jsonTemplateInfo.materialUrl = "";
        }
        jsonTemplateInfo.renderDuration = json.optLong(ByteArrayStringDecoder.decode(new byte[]{}, 83));
        jsonTemplateInfo.renderType = json.optInt(StringDecoder.decode(new byte[]{}, 8));
        jsonTemplateInfo.expectedRenderType = json.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 98));
        jsonTemplateInfo.convertDuration = json.optLong(StringDecoder.decode(new byte[]{}, 55));
        jsonTemplateInfo.extMsg = json.optString(StringDecoder.decode(new byte[]{}, 58));
        // The same null-to-empty mapping keeps extMsg and abParams at "" rather than the literal
        // text.
        if (JSONObject.NULL.toString().equals(jsonTemplateInfo.extMsg)) {
            jsonTemplateInfo.extMsg = "";
        }
        jsonTemplateInfo.abParams = json.optString(ByteArrayStringDecoder.decode(new byte[]{}, 70));
        if (JSONObject.NULL.toString().equals(jsonTemplateInfo.abParams)) {
            jsonTemplateInfo.abParams = "";
        }
        jsonTemplateInfo.callbackType = json.optInt(StringDecoder.decode(new byte[]{}, 62));
        // The list is replaced with a new empty one before the array is checked, so an absent or
        // non-array key gives an empty list (never null) and old entries are dropped.
        jsonTemplateInfo.materialInfoList = new ArrayList<>();
        JSONArray materialArray = json.optJSONArray(StringDecoder.decode(new byte[]{}, 192));
        if (materialArray != null) {
            for (int i = 0; i < materialArray.length(); i++) {
                FeedPageInfo.MaterialInfo materialInfo = new FeedPageInfo.MaterialInfo();
                // optJSONObject returns null for an element that is not an object, yet an entry is
                // still created and appended, so the list size always equals the array length; for
                // example, three elements give three entries.
                materialInfo.parseJson(materialArray.optJSONObject(i));
                jsonTemplateInfo.materialInfoList.add(materialInfo);
            }
        }
    }

    private static JSONObject writeFields(FeedPageInfo jsonTemplateInfo, JSONObject json) {
        // Callers may pass null and use the returned object.
        if (json == null) {
            json = new JSONObject();
        }

        // Each scalar is skipped at its default, so 0 never appears in the output: status 0 is
        // omitted, while status 2 is written.
        if (jsonTemplateInfo.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 101), jsonTemplateInfo.status);
        }
        if (jsonTemplateInfo.loadStatus != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[]{}, 18), jsonTemplateInfo.loadStatus);
        }
        if (jsonTemplateInfo.adNum != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[]{}, 94), jsonTemplateInfo.adNum);
        }
        if (jsonTemplateInfo.type != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[]{}, 10), jsonTemplateInfo.type);
        }
        if (jsonTemplateInfo.loadType != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[]{}, 74), jsonTemplateInfo.loadType);
        }
        if (jsonTemplateInfo.loadDataDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 216), jsonTemplateInfo.loadDataDuration);
        }
        if (jsonTemplateInfo.resourceLoadDuration != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[]{}, 57), jsonTemplateInfo.resourceLoadDuration);
        }
        if (jsonTemplateInfo.materialType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 90), jsonTemplateInfo.materialType);
        }
        String materialUrl = jsonTemplateInfo.materialUrl;
        // Null and empty strings are omitted, matching the "" that readFields produces for a
        // missing or null key.
        if (materialUrl != null && !materialUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 186), jsonTemplateInfo.materialUrl);
        }
        if (jsonTemplateInfo.renderDuration != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[]{}, 253), jsonTemplateInfo.renderDuration);
        }
        if (jsonTemplateInfo.renderType != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[]{}, 61), jsonTemplateInfo.renderType);
        }
        if (jsonTemplateInfo.expectedRenderType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 33), jsonTemplateInfo.expectedRenderType);
        }
        if (jsonTemplateInfo.convertDuration != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[]{}, 234), jsonTemplateInfo.convertDuration);
        }
        String extMsg = jsonTemplateInfo.extMsg;
        if (extMsg != null && !extMsg.equals("")) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[]{}, 132), jsonTemplateInfo.extMsg);
        }
        String abParams = jsonTemplateInfo.abParams;
        if (abParams != null && !abParams.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 115), jsonTemplateInfo.abParams);
        }
        if (jsonTemplateInfo.callbackType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 179), jsonTemplateInfo.callbackType);
        }
        // Unlike the scalars, the material list is passed on even when it is empty or null, and
        // its encoding is left to JsonUtils.putValue.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 224), jsonTemplateInfo.materialInfoList);
        return json;
    }
}
