/*
 * Maps NativeAdExtraDataImpl's two shake and rotate flags and its two live-display integers to and
 * from JSON. parseJson fills the model from a JSONObject through opt getters. toJson adds only
 * true flags and non-zero integers into the supplied object or a new one. A model with all
 * defaults therefore serializes to an empty object, which parses back to those same defaults.
 */
package com.kwad.sdk.core.json.parser;

import shield.text.runtime.codec.impl.TextDecoder;

import com.shield.strings.runtime.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NativeAdExtraDataParser implements JsonParser {
    /**
     * With null input nothing is assigned; otherwise each absent key yields false or 0,
     * overwriting earlier values.
     */
    private static void readFields(NativeAdExtraDataImpl dataImpl, JSONObject obj) {
        if (obj != null) {
            dataImpl.enableShake = obj.optBoolean(StringDecoder.decode(new byte[]{}, 71));
            dataImpl.enableRotate = obj.optBoolean(StringDecoder.decode(new byte[]{}, 171));
            dataImpl.showLiveStatus = obj.optInt(TextDecoder.decode(new byte[]{}, 239));
            dataImpl.showLiveStyle = obj.optInt(TextDecoder.decode(new byte[]{}, 93));
        }
    }

    private static JSONObject writeFields(NativeAdExtraDataImpl dataImpl, JSONObject obj) {
        JSONObject objJson = obj;
        // Null means start a new object; a non-null argument is extended in place and returned.
        if (objJson == null) {
            objJson = new JSONObject();
        }
        // False and zero fields are left out; for example, enableShake=false with showLiveStatus=2
        // writes only the status key.
        if (dataImpl.enableShake) {
            JsonUtils.putValue(objJson, TextDecoder.decode(new byte[]{}, 142), dataImpl.enableShake);
        }
        if (dataImpl.enableRotate) {
            JsonUtils.putValue(objJson, StringDecoder.decode(new byte[]{}, 108), dataImpl.enableRotate);
        }
        if (dataImpl.showLiveStatus != 0) {
            JsonUtils.putValue(objJson, StringDecoder.decode(new byte[]{}, 11), dataImpl.showLiveStatus);
        }
        if (dataImpl.showLiveStyle != 0) {
            JsonUtils.putValue(objJson, StringDecoder.decode(new byte[]{}, 93), dataImpl.showLiveStyle);
        }
        return objJson;
    }

    @Override
    public final void parseJson(JsonModel obj, JSONObject json) {
        // The cast fails with ClassCastException for any other model type.
        readFields((NativeAdExtraDataImpl) obj, json);
    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject json) {
        return writeFields((NativeAdExtraDataImpl) obj, json);
    }
}
