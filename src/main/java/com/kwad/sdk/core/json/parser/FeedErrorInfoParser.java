/*
 * Maps the four long fields of a FeedErrorInfo (material type, width, feed type and error type)
 * between the model and a JSONObject. Reading sets every field, and optLong supplies 0 for absent
 * or non-numeric keys. Writing emits a field only when it is non-zero, so 0 is never serialised
 * and reads back as 0 anyway.
 */
package com.kwad.sdk.core.json.parser;

import app.strings.app.decode.bytes.ByteArrayStringDecoder;

import com.guard.text.codec.StringDecoder;
import com.kwad.components.ad.feed.monitor.FeedErrorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class FeedErrorInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((FeedErrorInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((FeedErrorInfo) model, json);
    }

    private static void readFields(FeedErrorInfo jsonTemplateInfo, JSONObject json) {
        if (json == null) {
            return;
        }

        // Each optLong call overwrites its field, so a key missing from the input resets an
        // earlier value to 0 instead of keeping it.
        jsonTemplateInfo.materialType = json.optLong(ByteArrayStringDecoder.decode(new byte[]{}, 208));
        jsonTemplateInfo.width = json.optLong(StringDecoder.decode(new byte[]{}, 202));
        jsonTemplateInfo.feedType = json.optLong(ByteArrayStringDecoder.decode(new byte[]{}, 167));
        jsonTemplateInfo.errorType = json.optLong(StringDecoder.decode(new byte[]{}, 178));
    }

    private static JSONObject writeFields(FeedErrorInfo jsonTemplateInfo, JSONObject json) {
        if (json == null) {
            // With no target supplied, a new object is created and returned.
            json = new JSONObject();
        }

        // Zero is the read default, so skipping it loses nothing: a width of 0 is left out, while
        // a width of 320 is stored.
        if (jsonTemplateInfo.materialType != 0L) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[]{}, 30), jsonTemplateInfo.materialType);
        }
        if (jsonTemplateInfo.width != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 120), jsonTemplateInfo.width);
        }
        if (jsonTemplateInfo.feedType != 0L) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[]{}, 136), jsonTemplateInfo.feedType);
        }
        if (jsonTemplateInfo.errorType != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 180), jsonTemplateInfo.errorType);
        }
        return json;
    }
}
