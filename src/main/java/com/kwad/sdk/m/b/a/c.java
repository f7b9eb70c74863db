/*
 * Builds a JSON payload: toJson copies each aUG entry's key and value into an inner object, adds
 * aHd under a fixed key, and places that inner object under a fixed key in a new root, which it
 * returns.
 */
package com.kwad.sdk.m.b.a;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import com.OOOo.o.O.ooO;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.utils.z;

import java.util.List;

import org.json.JSONObject;

@KsJson
public class c extends com.kwad.sdk.commercial.c.a {

    public int aHd;
    public List<b> aUG;

    @Override
    public JSONObject toJson() {
        JSONObject root = new JSONObject();
        JSONObject payload = new JSONObject();
        // aUG must be non-null here. aHd is written only after all pairs have been added to the
        // inner object.
        for (b pair : aUG) {
            z.putValue(payload, pair.key, pair.value);
        }
        z.putValue(payload, iLiLLi1I.iLiLLi1I(new byte[]{}, 39), aHd);
        z.putValue(root, ooO.iLiLLi1I(new byte[]{}, 147), payload);
        return root;
    }

}
