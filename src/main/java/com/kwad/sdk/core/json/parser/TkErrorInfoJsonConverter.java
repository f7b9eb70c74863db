/*
 * Converts a TkResponseModel to and from JSON, with parseJson and toJson casting the model and
 * passing it to the static readFields and writeFields. Reading takes two strings and two ints and
 * turns a JSON null into an empty string. Writing adds a key only when its field is non-null and
 * non-empty, or non-zero, so a model holding only defaults produces an empty object.
 */
package com.kwad.sdk.core.json.parser;

import com.protect.text.util.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TkResponseModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import guard.strings.runtime.decode.text.SecondaryStringDecoder;

import org.json.JSONObject;

/**
 * Reads and writes the fields of a {@link TkResponseModel} from and to JSON.
 */
public final class TkErrorInfoJsonConverter implements JsonParser {
    /**
     * The cast throws ClassCastException if the model passed in is not a TkResponseModel.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((TkResponseModel) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((TkResponseModel) jsonModel, jsonObject);
    }

    private static void readFields(TkResponseModel tkResponseModel, JSONObject jsonObject) {
        if (jsonObject != null) {
            tkResponseModel.status = jsonObject.optString(StringDecoder.decode(new byte[]{}, 118));
            // optString renders a stored JSON null as the text "null", so this check maps that
            // value, and a real "null" string, to "".
            if (JSONObject.NULL.toString().equals(tkResponseModel.status)) {
                tkResponseModel.status = "";
            }
            // Absent or non-numeric codes fall back to 0, which writeFields treats as unset.
            tkResponseModel.errorCode = jsonObject.optInt(SecondaryStringDecoder.decode(new byte[]{}, 172));
            tkResponseModel.errorReason = jsonObject.optString(StringDecoder.decode(new byte[]{}, 241));
            if (JSONObject.NULL.toString().equals(tkResponseModel.errorReason)) {
                tkResponseModel.errorReason = "";
            }
            tkResponseModel.resultCode = jsonObject.optInt(SecondaryStringDecoder.decode(new byte[]{}, 7));
        }
    }

    private static JSONObject writeFields(TkResponseModel tkResponseModel, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Both null and "" count as unset, so an empty status that was read earlier is not written
        // back out.
        if (!(tkResponseModel.status == null || tkResponseModel.status.equals(""))) {
            JsonUtils.putValue(jsonObject, SecondaryStringDecoder.decode(new byte[]{}, 85), tkResponseModel.status);
        }
        if (tkResponseModel.errorCode != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 22), tkResponseModel.errorCode);
        }
        if (!(tkResponseModel.errorReason == null || tkResponseModel.errorReason.equals(""))) {
            JsonUtils.putValue(jsonObject, SecondaryStringDecoder.decode(new byte[]{}, 7), tkResponseModel.errorReason);
        }
        // The result code is written only when it is non-zero, so a reader cannot tell a result of
        // 0 from a missing key.
        if (tkResponseModel.resultCode != 0) {
            JsonUtils.putValue(jsonObject, SecondaryStringDecoder.decode(new byte[]{}, 174), tkResponseModel.resultCode);
        }
        return jsonObject;
    }
}
