/*
 * Reads and writes the int state field of a PlayStateInfo. parseJson and toJson cast the model and
 * delegate to readCount and writeCount.
 */
package com.kwad.sdk.core.json.parser;

import textguard.runtime.internal.codec.bytes.ByteArrayStringDecoder;

import com.stringcodec.runtime.text.StringDecoder;
import com.kwad.components.core.webview.tachikoma.callbacks.PlayStateHandler.PlayStateInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaCountJsonHolder implements JsonParser {
    @Override
    public final void parseJson(JsonModel object, JSONObject json) {
        readCount((PlayStateInfo) object, json);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject json) {
        return writeCount((PlayStateInfo) object, json);
    }

    private static void readCount(
            PlayStateInfo info, JSONObject object) {
        if (object == null) {
            return;
        }

        // optInt leaves state at 0 when the key is absent or not numeric, while a null object
        // leaves state unchanged.
        info.state = object.optInt(StringDecoder.decode(new byte[]{}, 39));
    }

    private static JSONObject writeCount(
            PlayStateInfo info, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }

        // A state of 0 is omitted, so a zero state and a missing key look the same to a reader.
        if (info.state != 0) {
            JsonUtils.putValue(object, ByteArrayStringDecoder.decode(new byte[]{}, 49), info.state);
        }
        return object;
    }

}
