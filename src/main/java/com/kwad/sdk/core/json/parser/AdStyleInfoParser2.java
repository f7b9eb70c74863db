/*
 * Converts a CloseResult to and from a JSONObject, covering its two int fields, type and
 * remainingTime, behind the generic JsonParser interface. parseJson and toJson cast the model and
 * hand off to private static helpers. Every key name comes from a StringDecoder.decode call rather
 * than a literal.
 */
package com.kwad.sdk.core.json.parser;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.StringDecoder;

import com.kwad.components.ad.insertscreen.webview.jshandler.CloseCountdownController.CloseResult;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdStyleInfoParser2 implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonobject) {
        // A model of any other type fails this cast with ClassCastException.
        parseAdStyleInfo((CloseResult) model, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonobject) {
        return toAdStyleInfoJson((CloseResult) model, jsonobject);
    }

    private static void parseAdStyleInfo(CloseResult closeresult, JSONObject jsonobject) {
        // A null source leaves the model untouched rather than resetting its fields.
        if (jsonobject == null) {
            return;
        }
        // optInt yields 0 when the key is missing or its value is not numeric.
        closeresult.type = jsonobject.optInt(com.strings.codec.internal.StringDecoder.decode(new byte[]{}, 222));
        closeresult.remainingTime = jsonobject.optInt(StringDecoder.decode(new byte[]{}, 84));
    }

    private static JSONObject toAdStyleInfoJson(CloseResult closeresult, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        // Zero is treated as unset and omitted; an omitted key reads back as 0 through optInt's
        // default.
        if (closeresult.type != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 219), closeresult.type);
        }
        if (closeresult.remainingTime != 0) {
            JsonUtils.putValue(jsonobject, com.strings.codec.internal.StringDecoder.decode(new byte[]{}, 79), closeresult.remainingTime);
        }
        return jsonobject;
    }
}
