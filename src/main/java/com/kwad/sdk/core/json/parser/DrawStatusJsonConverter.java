/*
 * Fills a DrawStatus from a JSONObject and writes it back out, with parseJson and toJson only
 * casting the generic model and handing it to two static helpers. Each key comes from a decoder
 * call at its point of use, and writing skips any field that still holds its default value.
 */
package com.kwad.sdk.core.json.parser;

import com.protect.text.util.StringDecoder;
import com.kwad.components.ad.draw.view.model.DrawStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Reads and writes the fields of a {@link DrawStatus} from and to JSON.
 */
public final class DrawStatusJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((DrawStatus) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((DrawStatus) jsonModel, jsonObject);
    }

    private static void readFields(DrawStatus drawStatus, JSONObject jsonObject) {
        if (jsonObject != null) {
            // A missing or non-numeric status reads as 0, and a missing completed flag reads as
            // false; these are the same values that writeFields leaves out.
            drawStatus.status = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 71));
            drawStatus.completed = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, 142));
        }
    }

    /**
     * Adds keys to the given object, or to a new one when null is passed, and returns whichever
     * object it used.
     */
    private static JSONObject writeFields(DrawStatus drawStatus, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (drawStatus.status != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 237), drawStatus.status);
        }
        if (drawStatus.completed) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 179), drawStatus.completed);
        }
        return jsonObject;
    }
}
