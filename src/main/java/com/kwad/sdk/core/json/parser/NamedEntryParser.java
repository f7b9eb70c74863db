/*
 * Reads and writes a named entry's name and value strings, the per-element step used when an entry
 * list is parsed. Both directions go through the cast in parseJson or toJson into the private
 * helpers. On reading, a missing field becomes "" and a JSON null becomes "" through the
 * comparison with the text "null"; on writing, null or empty fields are omitted, so an empty field
 * produces no key at all.
 */
package com.kwad.sdk.core.json.parser;

import stringcrypt.runtime.text.bytes.decoder.ByteArrayStringDecoder;

import com.strings.codec.runtime.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.m.commercial.event.NamedEntry;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NamedEntryParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readFields((NamedEntry) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeFields((NamedEntry) model, jSONObject);
    }

    private static void readFields(NamedEntry namedEntry, JSONObject jSONObject) {
        // Returning early on null keeps the existing field values when the source object is
        // absent.
        if (jSONObject == null) {
            return;
        }
        namedEntry.name = jSONObject.optString(ByteArrayStringDecoder.decode(new byte[]{}, 167));
        if (JSONObject.NULL.toString().equals(namedEntry.name)) {
            namedEntry.name = "";
        }
        namedEntry.value = jSONObject.optString(StringDecoder.decode(new byte[]{}, 78));
        if (JSONObject.NULL.toString().equals(namedEntry.value)) {
            namedEntry.value = "";
        }
    }

    private static JSONObject writeFields(NamedEntry namedEntry, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The check covers both null and empty, so neither reaches the output.
        if (namedEntry.name != null && !namedEntry.name.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 245), namedEntry.name);
        }
        if (namedEntry.value != null && !namedEntry.value.equals("")) {
            JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 183), namedEntry.value);
        }
        return jSONObject;
    }
}
