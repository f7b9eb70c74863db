/*
 * Moves the settings of a CommercialInfo (a method name, two flags, an ad count and two text tags)
 * between JSON and the model. Strings are read with optString, and the text "null" is replaced by
 * an empty string, whether it came from a JSON null or a literal string. Serialization mirrors
 * parsing: each field is written only when it differs from the value a missing key would parse to.
 * Empty strings, false flags and a zero count are therefore left out.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.text.util.StringDecoder;
import com.kwad.sdk.commercial.detail.CommercialInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CommercialInfoParser3 implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseCommercialInfo((CommercialInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toCommercialInfoJson((CommercialInfo) model, json);
    }

    private static void parseCommercialInfo(CommercialInfo commercialInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        commercialInfo.methodName = json.optString(guard.text.codec.runtime.impl.StringDecoder.decode(new byte[]{}, 233));
        // The comparison is against the string form of JSONObject.NULL, so a real string value of
        // "null" is blanked as well.
        if (JSONObject.NULL.toString().equals(commercialInfo.methodName)) {
            commercialInfo.methodName = "";
        }
        // A missing entry gives false from optBoolean and 0 from optInt, which matches the skip
        // conditions in toCommercialInfoJson.
        commercialInfo.enabled = json.optBoolean(guard.text.codec.runtime.impl.StringDecoder.decode(new byte[]{}, 57));
        commercialInfo.adNum = json.optInt(guard.text.codec.runtime.impl.StringDecoder.decode(new byte[]{}, 164));
        commercialInfo.isFinal = json.optBoolean(StringDecoder.decode(new byte[]{}, 104));
        commercialInfo.reportTag = json.optString(guard.text.codec.runtime.impl.StringDecoder.decode(new byte[]{}, 168));
        if (JSONObject.NULL.toString().equals(commercialInfo.reportTag)) {
            commercialInfo.reportTag = "";
        }
        commercialInfo.adSource = json.optString(guard.text.codec.runtime.impl.StringDecoder.decode(new byte[]{}, 68));
        if (JSONObject.NULL.toString().equals(commercialInfo.adSource)) {
            commercialInfo.adSource = "";
        }
    }

    private static JSONObject toCommercialInfoJson(CommercialInfo commercialInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Null and empty both count as unset, so a model with null strings serializes the same as
        // one parsed from an object that lacked these keys.
        if (commercialInfo.methodName != null && !commercialInfo.methodName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 67), commercialInfo.methodName);
        }
        // Only true is written, because false is what a missing key reads back as.
        if (commercialInfo.enabled) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 239), commercialInfo.enabled);
        }
        if (commercialInfo.adNum != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 227), commercialInfo.adNum);
        }
        if (commercialInfo.isFinal) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 197), commercialInfo.isFinal);
        }
        if (commercialInfo.reportTag != null && !commercialInfo.reportTag.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 33), commercialInfo.reportTag);
        }
        if (commercialInfo.adSource != null && !commercialInfo.adSource.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 217), commercialInfo.adSource);
        }
        return json;
    }
}
