/*
 * Reads and writes the boolean flag of a FlagModel. parseJson and toJson cast the model and
 * delegate to readFlag and writeFlag.
 */
package com.kwad.sdk.core.json.parser;

import com.stringcodec.runtime.text.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.FlagModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaFlagJsonHolder
        implements JsonParser {
    @Override
    public final void parseJson(JsonModel object, JSONObject json) {
        readFlag((FlagModel) object, json);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject json) {
        return writeFlag((FlagModel) object, json);
    }


    private static void readFlag(
            FlagModel info, JSONObject object) {
        if (object == null) {
            return;
        }

        // optBoolean yields false when the key is missing or its value is neither a boolean nor
        // the text "true" or "false".
        info.flag = object.optBoolean(StringDecoder.decode(new byte[]{}, 216));
    }

    private static JSONObject writeFlag(
            FlagModel flag, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }

        // Only true is written, since optBoolean already reads a missing key as false.
        if (flag.flag) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 149), flag.flag);
        }
        return object;
    }


}
