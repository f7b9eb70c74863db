/*
 * Maps a com.kwad.components.core.n.c.b object to and from JSON for d_2, casting each b_2 argument
 * before delegating. Parsing and serializing follow the same pattern as the other converters, with
 * one exception: Qc. When its key is absent, Qc gets a default parsed from a decoded string, and
 * it is always written out.
 */
package com.kwad.sdk.core.b.a;

import app.StringDecoder.strings.codec.runtime.StringDecoder;

import com.guard.text.codec.TextDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.z;

import org.json.JSONObject;

public final class hx implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((com.kwad.components.core.n.c.b) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((com.kwad.components.core.n.c.b) jsonModel, jSONObject);
    }

    /**
     * A null JSON object changes nothing; otherwise all five fields are overwritten, missing keys
     * included.
     */
    private static void a(com.kwad.components.core.n.c.b coreConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        coreConfig.PZ = jSONObject.optString(TextDecoder.decode(new byte[]{}, 175));
        // optString yields "null" for a JSON null value; store an empty string instead
        if (JSONObject.NULL.toString().equals(coreConfig.PZ)) {
            coreConfig.PZ = "";
        }
        coreConfig.Qa = jSONObject.optLong(TextDecoder.decode(new byte[]{}, 42));
        coreConfig.Qb = jSONObject.optLong(TextDecoder.decode(new byte[]{}, 68));
        // The fallback Long is built from a decoded string on every call, not only when the key is
        // missing. If that text is not a decimal long, the constructor throws
        // NumberFormatException.
        coreConfig.Qc = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 112), new Long(StringDecoder.decode(new byte[]{}, 72)).longValue());
        coreConfig.Qd = jSONObject.optString(StringDecoder.decode(new byte[]{}, 230));
        if (JSONObject.NULL.toString().equals(coreConfig.Qd)) {
            coreConfig.Qd = "";
        }
    }

    /**
     * Writes into the given object, or into a new one when the argument is null, and returns it.
     */
    private static JSONObject b(com.kwad.components.core.n.c.b coreConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (!(coreConfig.PZ == null || coreConfig.PZ.equals(""))) {
            z.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 158), coreConfig.PZ);
        }
        if (coreConfig.Qa != 0) {
            z.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 154), coreConfig.Qa);
        }
        if (coreConfig.Qb != 0) {
            z.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 1), coreConfig.Qb);
        }
        // Unlike Qa and Qb, Qc is written even when it is 0, so the output always carries this
        // key.
        z.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 150), coreConfig.Qc);
        if (!(coreConfig.Qd == null || coreConfig.Qd.equals(""))) {
            z.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 28), coreConfig.Qd);
        }
        return jSONObject;
    }
}
