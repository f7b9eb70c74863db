/*
 * Converts the network request model com.kwad.sdk.core.network.i, holding url, host, httpCode, aBV
 * and aBW, to and from JSON. The public a and b accept the generic b_2 model, cast it and forward
 * to private typed overloads, so a model of another type throws ClassCastException. Reading fills
 * every field and replaces the text null with an empty string; writing adds keys only for
 * non-empty strings and nonzero ints.
 */
package com.kwad.sdk.core.b.a;

import com.shield.strings.codec.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.z;

import guard.runtime.internal.strings.codec.StringDecrypter;

import org.json.JSONObject;

/**
 * Reads and writes the network request model {@code com.kwad.sdk.core.network.i} as JSON.
 */
public final class hv implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.sdk.core.network.i) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.sdk.core.network.i) model, json);
    }

    /**
     * A null json leaves the model unchanged; with a non-null json every field is overwritten, and
     * absent keys give empty strings or 0.
     */
    private static void a(com.kwad.sdk.core.network.i networkRequestInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString yields the text null for a JSON null value, so each string field is checked
        // right after reading and reset to an empty string in that case.
        networkRequestInfo.url = json.optString(StringDecoder.decode(new byte[]{}, 5));
        if (JSONObject.NULL.toString().equals(networkRequestInfo.url)) {
            networkRequestInfo.url = "";
        }
        networkRequestInfo.host = json.optString(StringDecrypter.decode(new byte[]{}, 172));
        if (JSONObject.NULL.toString().equals(networkRequestInfo.host)) {
            networkRequestInfo.host = "";
        }
        // httpCode becomes 0 when the key is missing or holds a non-numeric value.
        networkRequestInfo.httpCode = json.optInt(StringDecoder.decode(new byte[]{}, 127));
        networkRequestInfo.aBV = json.optString(StringDecoder.decode(new byte[]{}, 93));
        if (JSONObject.NULL.toString().equals(networkRequestInfo.aBV)) {
            networkRequestInfo.aBV = "";
        }
        networkRequestInfo.aBW = json.optInt(StringDecrypter.decode(new byte[]{}, 135));
    }

    /**
     * A null json is replaced by a fresh JSONObject; otherwise keys are added to the caller's
     * object, which is then returned.
     */
    private static JSONObject b(com.kwad.sdk.core.network.i networkRequestInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Null and empty strings are skipped alike, so a url of "" adds no key.
        if (networkRequestInfo.url != null && !networkRequestInfo.url.equals("")) {
            z.putValue(json, StringDecoder.decode(new byte[]{}, 102), networkRequestInfo.url);
        }
        if (networkRequestInfo.host != null && !networkRequestInfo.host.equals("")) {
            z.putValue(json, StringDecrypter.decode(new byte[]{}, 58), networkRequestInfo.host);
        }
        // Zero ints are left out, so an httpCode of 0 and an aBW of 0 write nothing.
        if (networkRequestInfo.httpCode != 0) {
            z.putValue(json, StringDecrypter.decode(new byte[]{}, 241), networkRequestInfo.httpCode);
        }
        if (networkRequestInfo.aBV != null && !networkRequestInfo.aBV.equals("")) {
            z.putValue(json, StringDecrypter.decode(new byte[]{}, 34), networkRequestInfo.aBV);
        }
        if (networkRequestInfo.aBW != 0) {
            z.putValue(json, StringDecoder.decode(new byte[]{}, 100), networkRequestInfo.aBW);
        }
        return json;
    }
}
