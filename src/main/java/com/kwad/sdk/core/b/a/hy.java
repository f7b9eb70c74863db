/*
 * Converts a com.kwad.components.core.webview.a.b holding the url, title and params strings to and
 * from a JSONObject. The d_2 methods cast their b_2 argument and delegate to a static parser and a
 * static serializer. Parsing turns missing keys and JSON null into empty strings. Serializing
 * leaves out empty or null strings, so an empty field reads back unchanged.
 */
package com.kwad.sdk.core.b.a;

import app.StringDecoder.strings.codec.runtime.StringDecoder;

import com.guard.text.codec.TextDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.z;

import org.json.JSONObject;

public final class hy implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((com.kwad.components.core.webview.a.b) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((com.kwad.components.core.webview.a.b) jsonModel, jSONObject);
    }

    private static void a(com.kwad.components.core.webview.a.b webViewParams, JSONObject jSONObject) {
        // With a null input all three fields keep their previous values.
        if (jSONObject == null) {
            return;
        }
        // optString returns an empty string for a missing key, and the check below turns the text
        // produced for JSON null into an empty string too.
        webViewParams.url = jSONObject.optString(StringDecoder.decode(new byte[]{}, 202));
        // optString yields "null" for a JSON null value; store an empty string instead
        if (JSONObject.NULL.toString().equals(webViewParams.url)) {
            webViewParams.url = "";
        }
        webViewParams.title = jSONObject.optString(StringDecoder.decode(new byte[]{}, 228));
        if (JSONObject.NULL.toString().equals(webViewParams.title)) {
            webViewParams.title = "";
        }
        // params is kept as one string exactly as found in the JSON.
        webViewParams.params = jSONObject.optString(TextDecoder.decode(new byte[]{}, 68));
        if (JSONObject.NULL.toString().equals(webViewParams.params)) {
            webViewParams.params = "";
        }
    }

    /**
     * The target is created when null and filled in place otherwise; the same object is returned.
     */
    private static JSONObject b(com.kwad.components.core.webview.a.b webViewParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each string is added only when it is non-null and non-empty, so a default-constructed or
        // empty field adds no key.
        if (!(webViewParams.url == null || webViewParams.url.equals(""))) {
            z.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 55), webViewParams.url);
        }
        if (!(webViewParams.title == null || webViewParams.title.equals(""))) {
            z.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 13), webViewParams.title);
        }
        if (!(webViewParams.params == null || webViewParams.params.equals(""))) {
            z.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 54), webViewParams.params);
        }
        return jSONObject;
    }
}
