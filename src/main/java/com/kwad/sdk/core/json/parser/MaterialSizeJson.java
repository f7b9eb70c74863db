/*
 * Reads and writes the integer width and height of an AdInfo.MaterialSize; parseJson and toJson
 * cast the model and delegate to readFrom and writeTo.
 */
package com.kwad.sdk.core.json.parser;

import guard.strings.codec.text.decode.TextCipher;

import com.shield.text.codec.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class MaterialSizeJson implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFrom((AdInfo.MaterialSize) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeTo((AdInfo.MaterialSize) model, json);
    }

    /**
     * optInt yields 0 for a missing or non-numeric key, and a null json leaves both fields as they
     * were.
     */
    private static void readFrom(AdInfo.MaterialSize materialSize, JSONObject json) {
        if (json != null) {
            materialSize.width = json.optInt(TextCipher.decrypt(new byte[]{}, 148));
            materialSize.height = json.optInt(StringDecoder.decode(new byte[]{}, 45));
        }
    }

    private static JSONObject writeTo(AdInfo.MaterialSize materialSize, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero counts as unset: a size of 0 by 300 writes only the height key, and reading that
        // back gives width 0 again.
        if (materialSize.width != 0) {
            JsonHelper.putValue(json, TextCipher.decrypt(new byte[]{}, 7), materialSize.width);
        }
        if (materialSize.height != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, 25), materialSize.height);
        }
        return json;
    }
}
