/*
 * Converts an ad track record's timestamp and count between the model and JSON. read fills the
 * model from a parsed object, and write emits only the fields that are non-zero.
 */
package com.kwad.sdk.core.json.parser;

import com.OOOo.o.O.ooO;
import com.kwad.sdk.ad.track.model.AdTrackInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class AdTrackInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        read((AdTrackInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return write((AdTrackInfo) model, jSONObject);
    }

    /**
     * Returns early on a null object, which leaves both fields at whatever values they already
     * held.
     */
    private static void read(AdTrackInfo adTrackInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adTrackInfo.timestamp = jSONObject.optLong(ooO.iLiLLi1I(new byte[]{}, 195));
        adTrackInfo.count = jSONObject.optInt(ooO.iLiLLi1I(new byte[]{}, 79));
    }

    private static JSONObject write(AdTrackInfo adTrackInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero values are skipped, so a record whose timestamp and count are both 0 serializes to
        // an empty object, and read turns absent keys back into 0 through the optLong and optInt
        // defaults.
        if (adTrackInfo.timestamp != 0) {
            JsonHelper.putValue(jSONObject, ooO.iLiLLi1I(new byte[]{}, 79), adTrackInfo.timestamp);
        }
        if (adTrackInfo.count != 0) {
            JsonHelper.putValue(jSONObject, ooO.iLiLLi1I(new byte[]{}, 212), adTrackInfo.count);
        }
        return jSONObject;
    }
}
