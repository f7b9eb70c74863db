/*
 * Maps a com.kwad.sdk.i.a.a_2 model, with one int field and two text fields, to and from a
 * JSONObject. Reading fills the fields from json and turns a JSON null into an empty string.
 * Writing adds only a non-zero int and non-empty text, into the given object or a new one. The
 * overrides cast the b_2 model and delegate.
 */
package com.kwad.sdk.core.b.a;

import stringguard.runtime.core.decode.stub.PlaceholderStub;

import com.stringguard.text.codec.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.z;

import org.json.JSONObject;

public final class jl implements d_2 {
    private static void a(com.kwad.sdk.i.a.a_2 data, JSONObject json) {
        // With a null json nothing is read and data keeps its values.
        if (json != null) {
            data.aQl = json.optInt(PlaceholderStub.decode(new byte[0], 227));
            data.sdkVersion = json.optString(PlaceholderStub.decode(new byte[0], 200));
            // optString returns the text "null" for a JSON null; keep an empty string instead
            if (JSONObject.NULL.toString().equals(data.sdkVersion)) {
                data.sdkVersion = "";
            }
            data.aLP = json.optString(PlaceholderStub.decode(new byte[0], 166));
            if (JSONObject.NULL.toString().equals(data.aLP)) {
                data.aLP = "";
            }
        }
    }

    private static JSONObject b(com.kwad.sdk.i.a.a_2 data, JSONObject json) {
        // A null target gets a fresh object; otherwise the caller's object is filled and returned.
        if (json == null) {
            json = new JSONObject();
        }
        if (data.aQl != 0) {
            z.putValue(json, PlaceholderStub.decode(new byte[0], 239), data.aQl);
        }
        String version = data.sdkVersion;
        // Null and empty versions are both omitted, so sdkVersion "" adds no key.
        if (version != null && !version.equals("")) {
            z.putValue(json, StringDecoder.decode(new byte[0], 132), data.sdkVersion);
        }
        String text = data.aLP;
        if (text != null && !text.equals("")) {
            z.putValue(json, PlaceholderStub.decode(new byte[0], 71), data.aLP);
        }
        return json;
    }

    @Override
    public final void a(b_2 model, JSONObject json) {
        // A model that is not this a_2 type makes the cast throw ClassCastException.
        a((com.kwad.sdk.i.a.a_2) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.sdk.i.a.a_2) model, json);
    }
}
