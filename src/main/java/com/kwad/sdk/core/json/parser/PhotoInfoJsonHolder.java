/*
 * Converts PhotoInfo to and from JSON: one string field plus two nested models, baseInfo and
 * videoInfo, whose own parseJson handles their contents. parseJson and toJson cast the model and
 * delegate to the private helpers. A null source object leaves the model unchanged, and a null
 * target is replaced by a new JSONObject.
 */
package com.kwad.sdk.core.json.parser;

import textguard.runtime.internal.codec.bytes.ByteArrayStringDecoder;

import com.stringcodec.runtime.text.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PhotoInfoJsonHolder implements JsonParser {
    @Override
    public final void parseJson(JsonModel object, JSONObject json) {
        readPhotoInfo((PhotoInfo) object, json);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject json) {
        return writePhotoInfo((PhotoInfo) object, json);
    }

    private static void readPhotoInfo(PhotoInfo photoInfo, JSONObject object) {
        if (object == null) {
            return;
        }

        // The text "null", which optString returns for a JSON null, is normalized to "".
        photoInfo.mOriginJString = object.optString(ByteArrayStringDecoder.decode(new byte[]{}, 95));
        if (JSONObject.NULL.toString().equals(photoInfo.mOriginJString)) {
            photoInfo.mOriginJString = "";
        }
        // Nested models are always replaced with fresh instances, even when optJSONObject returns
        // null for a missing or non-object key. What parseJson then does with that null is decided
        // by the nested type.
        photoInfo.baseInfo = new PhotoInfo.BaseInfo();
        photoInfo.baseInfo.parseJson(object.optJSONObject(ByteArrayStringDecoder.decode(new byte[]{}, 174)));
        photoInfo.videoInfo = new PhotoInfo.VideoInfo();
        photoInfo.videoInfo.parseJson(object.optJSONObject(StringDecoder.decode(new byte[]{}, 189)));
    }

    private static JSONObject writePhotoInfo(PhotoInfo photoInfo, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }

        // Only a non-empty string is written, while the nested models go to putJsonModel with no
        // check here.
        if (photoInfo.mOriginJString != null && !photoInfo.mOriginJString.equals("")) {
            JsonUtils.putValue(object, ByteArrayStringDecoder.decode(new byte[]{}, 41), photoInfo.mOriginJString);
        }
        JsonUtils.putJsonModel(object, ByteArrayStringDecoder.decode(new byte[]{}, 167), photoInfo.baseInfo);
        JsonUtils.putJsonModel(object, ByteArrayStringDecoder.decode(new byte[]{}, 81), photoInfo.videoInfo);
        return object;
    }

}
