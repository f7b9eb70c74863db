/*
 * Copies two numeric fields of a reward info object to and from a JSONObject. The d_2 overrides
 * cast the generic b_2 argument and delegate to the typed private helpers.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.z;
import com.stringguard.runtime.decode.StringDecoder;

import org.json.JSONObject;

import strguard.runtime.core.text.bytes.ByteStringDecoder;

public final class jc implements d_2 {
    private static void a(com.kwad.components.ad.reward.d.b info, JSONObject json) {
        // A null source leaves every field of info unchanged.
        if (json == null) {
            return;
        }
        // Missing keys read as 0 through the opt defaults.
        info.hi = json.optLong(StringDecoder.decode(new byte[]{}, 246));
        info.sa = json.optInt(ByteStringDecoder.decode(new byte[]{}, 223));
    }

    private static JSONObject b(com.kwad.components.ad.reward.d.b info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero values are skipped, so reading the output back still yields 0.
        if (info.hi != 0) {
            z.putValue(json, StringDecoder.decode(new byte[]{}, 55), info.hi);
        }
        if (info.sa != 0) {
            z.putValue(json, ByteStringDecoder.decode(new byte[]{}, 209), info.sa);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.d_2
    public final void a(b_2 info, JSONObject json) {
        // Any b_2 that is not this reward type throws ClassCastException.
        a((com.kwad.components.ad.reward.d.b) info, json);
    }

    @Override // com.kwad.sdk.core.d_2
    public final JSONObject b(b_2 info, JSONObject json) {
        return b((com.kwad.components.ad.reward.d.b) info, json);
    }
}
