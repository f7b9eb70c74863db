/*
 * Maps the single int status of com.kwad.components.ad.reward.k.n.a to and from JSON, with the
 * public b_2 methods casting and forwarding to private typed overloads.
 */
package com.kwad.sdk.core.b.a;

import com.shield.strings.codec.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.z;

import guard.runtime.internal.strings.codec.StringDecrypter;

import org.json.JSONObject;

/**
 * Reads and writes the reward status model as JSON.
 */
public final class hs implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.components.ad.reward.k.n.a) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.components.ad.reward.k.n.a) model, json);
    }

    /**
     * With json null the status is kept; otherwise a missing or non-numeric key sets it to 0
     * through optInt.
     */
    private static void a(com.kwad.components.ad.reward.k.n.a tkStatusData, JSONObject json) {
        if (json == null) {
            return;
        }
        tkStatusData.status = json.optInt(StringDecrypter.decode(new byte[]{}, 244));
    }

    private static JSONObject b(com.kwad.components.ad.reward.k.n.a tkStatusData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A status of 0 writes no key at all, so reading that output back yields 0 through the
        // optInt fallback.
        if (tkStatusData.status != 0) {
            z.putValue(json, StringDecoder.decode(new byte[]{}, 93), tkStatusData.status);
        }
        return json;
    }
}
