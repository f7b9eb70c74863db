/*
 * Copies the fields of a j network response into and out of a JSONObject. The two public methods
 * fulfil d_2 by casting the b_2 argument to j and handing off to private static a, which parses,
 * and b, which serializes. Parsing assigns every listed field, falling back to 0 or an empty
 * string. Serializing leaves out zero numbers and null or empty strings, so those values read back
 * as the same defaults. Every JSON key is the string returned by a decode call with a fixed
 * numeric index.
 */
package com.kwad.sdk.core.b.a;

import app.StringDecoder.strings.codec.runtime.StringDecoder;

import com.guard.text.codec.TextDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.network.j;
import com.kwad.sdk.utils.z;

import org.json.JSONObject;

public final class hw implements d_2 {
    @Override
    public final void a(b_2 networkResponse, JSONObject jSONObject) {
        // The cast throws ClassCastException when the b_2 passed in is not a j; the b override
        // below works the same way.
        a((j) networkResponse, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 networkResponse, JSONObject jSONObject) {
        return b((j) networkResponse, jSONObject);
    }

    /**
     * A null JSON object leaves the response as it was. Otherwise each field is assigned even when
     * its key is absent, so values already held in response are replaced rather than merged.
     */
    private static void a(j response, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optLong returns 0 for a missing key or a value it cannot convert; a JSON number such as
        // 3.9 is truncated to 3.
        response.aBX = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 86));
        response.aBY = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 180));
        response.aBZ = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 174));
        // aCa and the other optInt fields are read as int, and they default to 0 the same way.
        response.aCa = jSONObject.optInt(TextDecoder.decode(new byte[]{}, 190));
        response.aCb = jSONObject.optLong(TextDecoder.decode(new byte[]{}, 143));
        response.aCc = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 182));
        response.aCd = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 74));
        response.aCe = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 56));
        response.aCf = jSONObject.optLong(TextDecoder.decode(new byte[]{}, 178));
        response.aCg = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 3));
        response.aCh = jSONObject.optLong(TextDecoder.decode(new byte[]{}, 184));
        response.aCi = jSONObject.optLong(TextDecoder.decode(new byte[]{}, 85));
        response.aCj = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 158));
        response.aCk = jSONObject.optLong(TextDecoder.decode(new byte[]{}, 110));
        response.aCl = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 93));
        response.aCm = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 127));
        response.aCn = jSONObject.optLong(TextDecoder.decode(new byte[]{}, 222));
        response.aCo = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 200));
        // optString returns an empty string when the key is missing, so after the check below aCp
        // is never null.
        response.aCp = jSONObject.optString(TextDecoder.decode(new byte[]{}, 101));
        // optString yields "null" for a JSON null value; store an empty string instead
        if (JSONObject.NULL.toString().equals(response.aCp)) {
            response.aCp = "";
        }
        response.aCq = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 68));
        // result uses the same default, so a missing key and an explicit 0 cannot be told apart
        // once parsed.
        response.result = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 32));
        response.aCr = jSONObject.optLong(TextDecoder.decode(new byte[]{}, 79));
        // aCs gets the same null-to-empty handling as aCp.
        response.aCs = jSONObject.optString(StringDecoder.decode(new byte[]{}, 215));
        if (JSONObject.NULL.toString().equals(response.aCs)) {
            response.aCs = "";
        }
        response.aCt = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 26));
        response.aCu = jSONObject.optInt(TextDecoder.decode(new byte[]{}, 135));
        response.aCv = jSONObject.optInt(TextDecoder.decode(new byte[]{}, 109));
        response.aCw = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 197));
    }

    /**
     * A null target gets a fresh JSONObject. A non-null one is filled in place and returned, so
     * keys it already holds stay unless they are overwritten here.
     */
    private static JSONObject b(j response, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero counts as "not set". For example, aBX == 0 writes nothing, and the parser later
        // restores it as 0 through optLong's default, so the round trip keeps the value.
        if (response.aBX != 0) {
            z.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 46), response.aBX);
        }
        if (response.aBY != 0) {
            z.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 30), response.aBY);
        }
        if (response.aBZ != 0) {
            z.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 141), response.aBZ);
        }
        if (response.aCa != 0) {
            z.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 81), response.aCa);
        }
        if (response.aCb != 0) {
            z.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 19), response.aCb);
        }
        if (response.aCc != 0) {
            z.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 88), response.aCc);
        }
        if (response.aCd != 0) {
            z.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 129), response.aCd);
        }
        if (response.aCe != 0) {
            z.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 168), response.aCe);
        }
        if (response.aCf != 0) {
            z.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 75), response.aCf);
        }
        if (response.aCg != 0) {
            z.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 41), response.aCg);
        }
        if (response.aCh != 0) {
            z.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 246), response.aCh);
        }
        if (response.aCi != 0) {
            z.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 120), response.aCi);
        }
        if (response.aCj != 0) {
            z.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 188), response.aCj);
        }
        if (response.aCk != 0) {
            z.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 43), response.aCk);
        }
        if (response.aCl != 0) {
            z.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 4), response.aCl);
        }
        if (response.aCm != 0) {
            z.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 212), response.aCm);
        }
        if (response.aCn != 0) {
            z.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 65), response.aCn);
        }
        if (response.aCo != 0) {
            z.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 133), response.aCo);
        }
        // A string is written only when it is non-null and non-empty. The empty string the parser
        // stores for a missing key or JSON null therefore produces no key.
        if (!(response.aCp == null || response.aCp.equals(""))) {
            z.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 129), response.aCp);
        }
        if (response.aCq != 0) {
            z.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 14), response.aCq);
        }
        // A result of 0 is left out like every other zero field, so the output has no result key
        // in that case.
        if (response.result != 0) {
            z.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 185), response.result);
        }
        if (response.aCr != 0) {
            z.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 165), response.aCr);
        }
        if (!(response.aCs == null || response.aCs.equals(""))) {
            z.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 148), response.aCs);
        }
        if (response.aCt != 0) {
            z.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 161), response.aCt);
        }
        if (response.aCu != 0) {
            z.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 165), response.aCu);
        }
        if (response.aCv != 0) {
            z.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 55), response.aCv);
        }
        if (response.aCw != 0) {
            z.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 60), response.aCw);
        }
        // The returned object is either the caller's own instance or the one created above, never
        // a copy.
        return jSONObject;
    }
}
