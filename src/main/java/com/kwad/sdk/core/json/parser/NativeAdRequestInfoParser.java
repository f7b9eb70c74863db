/*
 * Converts StatusInfo.NativeAdRequestInfo to and from JSON by handling its one nested
 * NativeAdStyleControl. parseJson builds a new nested model and lets it read its own sub-object.
 * toJson passes the nested model to JsonUtils.putModel under one key.
 */
package com.kwad.sdk.core.json.parser;

import com.shield.strings.runtime.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NativeAdRequestInfoParser implements JsonParser {
    private static void readFields(StatusInfo.NativeAdRequestInfo info, JSONObject obj) {
        if (obj != null) {
            // The nested model is created and assigned before parsing, so the field is non-null
            // after any non-null input. That includes input missing the key, where optJSONObject
            // returns null.
            StatusInfo.NativeAdStyleControl localnativeAdStyleControl = new StatusInfo.NativeAdStyleControl();
            info.nativeAdStyleControl = localnativeAdStyleControl;
            localnativeAdStyleControl.parseJson(obj.optJSONObject(StringDecoder.decode(new byte[]{}, 91)));
        }
    }

    private static JSONObject writeFields(StatusInfo.NativeAdRequestInfo info, JSONObject obj) {
        JSONObject objJson = obj;
        // A null target gets a new object; otherwise keys are added to the caller's object.
        if (objJson == null) {
            objJson = new JSONObject();
        }
        JsonUtils.putModel(objJson, StringDecoder.decode(new byte[]{}, 243), info.nativeAdStyleControl);
        return objJson;
    }

    @Override
    public final void parseJson(JsonModel obj, JSONObject json) {
        // Throws ClassCastException for a model of another type.
        readFields((StatusInfo.NativeAdRequestInfo) obj, json);
    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject json) {
        return writeFields((StatusInfo.NativeAdRequestInfo) obj, json);
    }
}
