/*
 * Maps the nested interactionInfo of an AdMatrixInfo.NeoVideoInfo to and from JSON, with the
 * public b_2 methods casting the model and forwarding to private typed overloads. Reading
 * delegates the nested fields to AdInteractionInfo.parseJson.
 */
package com.kwad.sdk.core.b.a;

import com.shield.strings.codec.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.z;

import guard.runtime.internal.strings.codec.StringDecrypter;

import org.json.JSONObject;

/**
 * Reads and writes {@link AdMatrixInfo.NeoVideoInfo} as JSON.
 */
public final class ht implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((AdMatrixInfo.NeoVideoInfo) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((AdMatrixInfo.NeoVideoInfo) model, json);
    }

    /**
     * Each call with a non-null json discards any earlier interactionInfo and builds a new one;
     * optJSONObject yields null when the key is missing or not an object, and that null goes
     * straight to parseJson.
     */
    private static void a(AdMatrixInfo.NeoVideoInfo adFeed, JSONObject json) {
        if (json == null) {
            return;
        }
        adFeed.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        adFeed.interactionInfo.parseJson(json.optJSONObject(StringDecrypter.decode(new byte[]{}, 205)));
    }

    /**
     * Unlike the scalar serializers, no default check is made here: interactionInfo, null or not,
     * is always handed to z.a with the decoded key.
     */
    private static JSONObject b(AdMatrixInfo.NeoVideoInfo adFeed, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        z.a(json, StringDecoder.decode(new byte[]{}, 201), adFeed.interactionInfo);
        return json;
    }
}
