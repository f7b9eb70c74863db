/*
 * Reads and writes a show record's time and count through a JSONObject. parseJson and toJson cast
 * the model and delegate to static helpers. Missing values parse as 0, and zero values are left
 * out when building.
 */
package com.kwad.sdk.core.json.parser;

import protect.runtime.strings.codec.text.StringDecoder;

import com.guard.strings.codec.TextDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ShowRecordParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject object) {
        parseFields((com.kwad.components.ad.fullscreen.info.ShowRecord) model, object);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        return buildJson((com.kwad.components.ad.fullscreen.info.ShowRecord) model, object);
    }

    private static void parseFields(com.kwad.components.ad.fullscreen.info.ShowRecord record, JSONObject object) {
        if (object == null) {
            return;
        }

        // showTime is a long, so optLong keeps values past the int range; a missing key leaves it
        // at 0.
        record.showTime = object.optLong(StringDecoder.decode(new byte[]{}, 211));
        record.showCount = object.optInt(StringDecoder.decode(new byte[]{}, 122));
    }

    private static JSONObject buildJson(com.kwad.components.ad.fullscreen.info.ShowRecord record, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        // A record with showTime 0 and showCount 0 yields an empty JSONObject, or leaves a
        // passed-in object unchanged.
        if (record.showTime != 0) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 116), record.showTime);
        }
        if (record.showCount != 0) {
            JsonUtils.putValue(object, TextDecoder.decode(new byte[]{}, 109), record.showCount);
        }
        return object;
    }
}
