/*
 * Moves the single text field acc of a com.kwad.components.core.webview.jshandler.a.e.a model
 * between the model and a JSONObject. Reading uses optString and turns a JSON null into an empty
 * string. Writing adds the field only when it is non-empty, into the given object or a new one,
 * and returns that object. The overrides cast the b_2 model and delegate.
 */
package com.kwad.sdk.core.b.a;

import stringguard.runtime.core.decode.stub.PlaceholderStub;

import com.stringguard.text.codec.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.z;

import org.json.JSONObject;

public final class jn implements d_2 {
    private static void a(com.kwad.components.core.webview.jshandler.a.e.a params, JSONObject json) {
        // With a null json, acc keeps its current value.
        if (json != null) {
            params.acc = json.optString(StringDecoder.decode(new byte[0], 113));
            // optString returns the text "null" for a JSON null; keep an empty string instead
            if (JSONObject.NULL.toString().equals(params.acc)) {
                params.acc = "";
            }
        }
    }

    private static JSONObject b(com.kwad.components.core.webview.jshandler.a.e.a params, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String text = params.acc;
        // A null or empty acc adds no key, so a new result object stays empty.
        if (text != null && !text.equals("")) {
            z.putValue(json, PlaceholderStub.decode(new byte[0], 129), params.acc);
        }
        return json;
    }

    @Override
    public final void a(b_2 model, JSONObject json) {
        // The cast throws ClassCastException for any other b_2 type.
        a((com.kwad.components.core.webview.jshandler.a.e.a) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.components.core.webview.jshandler.a.e.a) model, json);
    }
}
