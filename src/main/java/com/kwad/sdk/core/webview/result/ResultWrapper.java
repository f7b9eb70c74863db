/*
 * Wraps another JsonModel for output: toJson writes a result code, always 1, next to the wrapped
 * model's JSON added through JsonUtils.putJsonModel. parseJson does nothing.
 */
package com.kwad.sdk.core.webview.result;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import androidx.annotation.Nullable;

import com.OOOo.o.O.ooO;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ResultWrapper implements JsonModel {
    public final int result;
    public final JsonModel wrapped;

    public ResultWrapper(JsonModel model) {
        // The result code is set to 1 for every wrapper, and no constructor accepts a different
        // code.
        this.result = 1;
        wrapped = model;
    }

    @Override
    public final JSONObject toJson() {
        JSONObject object = new JSONObject();
        JsonUtils.putValue(object, ooO.iLiLLi1I(new byte[]{}, 155), result);
        // wrapped holds the reference passed to the constructor, so changes made to that model
        // afterwards appear in later toJson output.
        JsonUtils.putJsonModel(object, iLiLLi1I.iLiLLi1I(new byte[]{}, 84), wrapped);
        return object;
    }

    @Override
    public final void parseJson(@Nullable JSONObject json) {
    }
}
