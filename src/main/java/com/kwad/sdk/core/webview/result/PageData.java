/*
 * Message envelope of three strings, type, data and callbackId. parseJson fills them from a
 * JSONObject and toJson writes them back out through JsonUtils.putValue.
 */
package com.kwad.sdk.core.webview.result;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import androidx.annotation.Nullable;

import com.OOOo.o.O.ooO;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PageData implements JsonModel {
    public String type;
    public String data;
    public String callbackId;

    @Override
    public final void parseJson(@Nullable JSONObject json) {
        // A null json leaves all three fields unchanged. For a member that is present, optString
        // yields its string form, and for a missing member it yields an empty string rather than
        // null.
        if (json != null) {
            type = json.optString(iLiLLi1I.iLiLLi1I(new byte[]{}, 100));
            data = json.optString(ooO.iLiLLi1I(new byte[]{}, 232));
            callbackId = json.optString(iLiLLi1I.iLiLLi1I(new byte[]{}, 69));
        }
    }

    @Override
    public final JSONObject toJson() {
        JSONObject result = new JSONObject();
        // Fields that parseJson never set are passed to putValue as null, and their handling is
        // then up to JsonUtils.
        JsonUtils.putValue(result, ooO.iLiLLi1I(new byte[]{}, 77), type);
        JsonUtils.putValue(result, ooO.iLiLLi1I(new byte[]{}, 49), data);
        JsonUtils.putValue(result, iLiLLi1I.iLiLLi1I(new byte[]{}, 189), callbackId);
        return result;
    }

}
