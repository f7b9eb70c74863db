/*
 * Immutable pair of a result code and a message, which toJson writes as two members of a new
 * JSONObject. parseJson is empty, so this type only serializes and never reads JSON back.
 */
package com.kwad.sdk.core.webview.result;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import androidx.annotation.Nullable;

import com.OOOo.o.O.ooO;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ResultMessage implements JsonModel {
    private final int result;
    private final String message;

    /**
     * Both values are fixed at construction, and nothing here rejects a null message.
     */
    public ResultMessage(int result, String message) {
        this.result = result;
        this.message = message;
    }

    @Override
    public final JSONObject toJson() {
        JSONObject object = new JSONObject();
        JsonUtils.putValue(object, ooO.iLiLLi1I(new byte[]{}, 226), result);
        JsonUtils.putValue(object,
                iLiLLi1I.iLiLLi1I(new byte[]{}, 135), message);
        return object;
    }

    @Override
    public final void parseJson(@Nullable JSONObject json) {
    }
}
