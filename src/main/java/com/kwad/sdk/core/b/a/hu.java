/*
 * Converts the request model com.kwad.sdk.core.request.model.d, with two string fields aFW and aFX
 * and two int fields aFY and aFZ, to and from JSON. The public b_2 methods cast the model and
 * forward to private typed overloads. Reading normalizes strings, and writing leaves out empty
 * strings and zero ints.
 */
package com.kwad.sdk.core.b.a;

import com.shield.strings.codec.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.z;

import guard.runtime.internal.strings.codec.StringDecrypter;

import org.json.JSONObject;

/**
 * Reads and writes the request model {@code com.kwad.sdk.core.request.model.d} as JSON.
 */
public final class hu implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.sdk.core.request.model.d) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.sdk.core.request.model.d) model, json);
    }

    private static void a(com.kwad.sdk.core.request.model.d adRequestInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString returns an empty string for a missing key, while a JSON null or the string
        // null both come back as the text null, which the check below turns into an empty string.
        adRequestInfo.aFW = json.optString(StringDecoder.decode(new byte[]{}, 163));
        if (JSONObject.NULL.toString().equals(adRequestInfo.aFW)) {
            adRequestInfo.aFW = "";
        }
        adRequestInfo.aFX = json.optString(StringDecoder.decode(new byte[]{}, 63));
        if (JSONObject.NULL.toString().equals(adRequestInfo.aFX)) {
            adRequestInfo.aFX = "";
        }
        // Ints fall back to 0 when the key is missing or its value is not numeric.
        adRequestInfo.aFY = json.optInt(StringDecoder.decode(new byte[]{}, 68));
        adRequestInfo.aFZ = json.optInt(StringDecrypter.decode(new byte[]{}, 57));
    }

    private static JSONObject b(com.kwad.sdk.core.request.model.d adRequestInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A string is written only when it is non-null and non-empty, so a null aFW and an empty
        // one both produce no key.
        if (adRequestInfo.aFW != null && !adRequestInfo.aFW.equals("")) {
            z.putValue(json, StringDecoder.decode(new byte[]{}, 109), adRequestInfo.aFW);
        }
        if (adRequestInfo.aFX != null && !adRequestInfo.aFX.equals("")) {
            z.putValue(json, StringDecoder.decode(new byte[]{}, 169), adRequestInfo.aFX);
        }
        // Zero ints are skipped, matching the 0 that optInt returns for absent keys.
        if (adRequestInfo.aFY != 0) {
            z.putValue(json, StringDecrypter.decode(new byte[]{}, 0), adRequestInfo.aFY);
        }
        if (adRequestInfo.aFZ != 0) {
            z.putValue(json, StringDecoder.decode(new byte[]{}, 25), adRequestInfo.aFZ);
        }
        return json;
    }
}
