/*
 * Converts ad style data, a creative id and a style number, to and from a JSONObject through the
 * JsonParser interface. The public overrides cast the generic JsonModel to the ad style type and
 * pass it to private static helpers. toJson writes into the caller's object, or a new one when
 * given null. parseJson fills the model's fields in place.
 */
package com.kwad.sdk.core.json.parser;

import obfuscation.runtime.strings.codec.primary.StringDecoder;

import com.obfuscation.strings.secondary.SecondaryStringDecoder;
import com.kwad.components.core.webview.jshandler.AdStyleHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdStyleJsonParser
        implements JsonParser {
    /**
     * Both fields are written even when they are zero. The caller's object is returned when it is
     * non-null, so keys are added to an existing object rather than a copy.
     */
    private static JSONObject toJson(AdStyleHandler.AdStyleData adStyleData, JSONObject jsonObject) {
        JSONObject result = jsonObject;
        if (jsonObject == null) {
            result = new JSONObject();
        }
        JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 203), adStyleData.creativeId);
        JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 157), adStyleData.adStyle);
        return result;
    }

    /**
     * A null object leaves the model untouched. For absent or non-numeric keys, optLong and optInt
     * return the supplied fallback values instead of throwing.
     */
    private static void parseJson(AdStyleHandler.AdStyleData adStyleData, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // Defaults are decoded from strings and parsed to numbers
        adStyleData.creativeId = jsonObject.optLong(SecondaryStringDecoder.decode(new byte[]{}, 239), new Long(StringDecoder.decode(new byte[]{}, 50)).longValue());
        adStyleData.adStyle = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 200),
                new Integer(SecondaryStringDecoder.decode(new byte[]{}, 253)).intValue());
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Passing a model of any other type throws ClassCastException at this cast.
        parseJson((AdStyleHandler.AdStyleData) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((AdStyleHandler.AdStyleData) jsonModel, jsonObject);
    }
}
