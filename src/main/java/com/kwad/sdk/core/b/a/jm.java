/*
 * Converts a com.kwad.sdk.i.a.b model, with one int field and five text fields, to and from a
 * JSONObject. The private a reads each field with optInt or optString and replaces the text "null"
 * with an empty string. The private b writes a field only when the int is non-zero or the text is
 * neither null nor empty. The public overrides cast the b_2 model and delegate, so every field
 * moves through the same pair of methods.
 */
package com.kwad.sdk.core.b.a;

import stringguard.runtime.core.decode.stub.PlaceholderStub;

import com.stringguard.text.codec.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.z;

import org.json.JSONObject;

public final class jm implements d_2 {
    private static void a(com.kwad.sdk.i.a.b data, JSONObject json) {
        // A null json leaves all six fields untouched.
        if (json != null) {
            // A missing key gives 0, which is the same value the writer leaves out.
            data.aQm = json.optInt(StringDecoder.decode(new byte[0], 114));
            data.aQn = json.optString(PlaceholderStub.decode(new byte[0], 67));
            // optString returns the text "null" for a JSON null; keep an empty string instead
            if (JSONObject.NULL.toString().equals(data.aQn)) {
                data.aQn = "";
            }
            // Each text field repeats the read-then-clean step, because optString can return
            // "null" for any key on its own.
            data.aQo = json.optString(PlaceholderStub.decode(new byte[0], 220));
            if (JSONObject.NULL.toString().equals(data.aQo)) {
                data.aQo = "";
            }
            data.aQp = json.optString(StringDecoder.decode(new byte[0], 102));
            if (JSONObject.NULL.toString().equals(data.aQp)) {
                data.aQp = "";
            }
            data.aQq = json.optString(PlaceholderStub.decode(new byte[0], 23));
            if (JSONObject.NULL.toString().equals(data.aQq)) {
                data.aQq = "";
            }
            data.aQr = json.optString(StringDecoder.decode(new byte[0], 204));
            if (JSONObject.NULL.toString().equals(data.aQr)) {
                data.aQr = "";
            }
        }
    }

    private static JSONObject b(com.kwad.sdk.i.a.b data, JSONObject json) {
        // A null target is replaced by a new object; a given object is changed in place and is
        // also the return value.
        if (json == null) {
            json = new JSONObject();
        }
        if (data.aQm != 0) {
            z.putValue(json, StringDecoder.decode(new byte[0], 146), data.aQm);
        }
        String firstText = data.aQn;
        // For example, aQn "" or null adds no key, while aQn "x" adds one.
        if (firstText != null && !firstText.equals("")) {
            z.putValue(json, StringDecoder.decode(new byte[0], 250), data.aQn);
        }
        String secondText = data.aQo;
        if (secondText != null && !secondText.equals("")) {
            z.putValue(json, PlaceholderStub.decode(new byte[0], 241), data.aQo);
        }
        String thirdText = data.aQp;
        if (thirdText != null && !thirdText.equals("")) {
            z.putValue(json, StringDecoder.decode(new byte[0], 238), data.aQp);
        }
        String fourthText = data.aQq;
        if (fourthText != null && !fourthText.equals("")) {
            z.putValue(json, PlaceholderStub.decode(new byte[0], 159), data.aQq);
        }
        String fifthText = data.aQr;
        if (fifthText != null && !fifthText.equals("")) {
            z.putValue(json, StringDecoder.decode(new byte[0], 208), data.aQr);
        }
        return json;
    }

    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.sdk.i.a.b) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        // The cast throws ClassCastException when model is another b_2 type.
        return b((com.kwad.sdk.i.a.b) model, json);
    }
}
