/*
 * Parses and builds a status info object made of two ints, two nested models and a list of request
 * info models. readFields always allocates fresh nested objects and a fresh list, then lets each
 * nested model parse its own sub-object, so the nested results depend on those models' parseJson
 * methods. writeFields writes the ints only when non-zero and passes the nested models and the
 * list to JsonUtils helpers without checks.
 */
package com.kwad.sdk.core.json.parser;

import stringcrypt.runtime.text.bytes.decoder.ByteArrayStringDecoder;

import com.strings.codec.runtime.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.RequestInfoModel;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StatusInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readFields((StatusInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeFields((StatusInfo) model, jSONObject);
    }

    private static void readFields(StatusInfo statusInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        statusInfo.resultCode = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 76));
        statusInfo.status = jSONObject.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 18));
        // A new splash info is created and parsed even if the sub-object is missing; optJSONObject
        // then passes null to its parseJson.
        statusInfo.splashAdInfo = new StatusInfo.SplashAdInfo();
        statusInfo.splashAdInfo.parseJson(jSONObject.optJSONObject(ByteArrayStringDecoder.decode(new byte[]{}, 47)));
        statusInfo.nativeAdRequestInfo = new StatusInfo.NativeAdRequestInfo();
        statusInfo.nativeAdRequestInfo.parseJson(jSONObject.optJSONObject(ByteArrayStringDecoder.decode(new byte[]{}, 234)));
        // The list is reset before reading, so a missing array yields an empty list instead of
        // keeping earlier entries.
        statusInfo.requestInfoList = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(ByteArrayStringDecoder.decode(new byte[]{}, 51));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                RequestInfoModel requestInfoModel = new RequestInfoModel();
                // A non-object element becomes null from optJSONObject, but a model is still added
                // for it, keeping one list item per array slot.
                requestInfoModel.parseJson(optJSONArray.optJSONObject(i));
                statusInfo.requestInfoList.add(requestInfoModel);
            }
        }
    }

    private static JSONObject writeFields(StatusInfo statusInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero codes are left out; optInt on read restores them as 0.
        if (statusInfo.resultCode != 0) {
            JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 163), statusInfo.resultCode);
        }
        if (statusInfo.status != 0) {
            JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 194), statusInfo.status);
        }
        // Nested models go through putModel rather than putValue and are passed without a null
        // check.
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, 107), statusInfo.splashAdInfo);
        JsonUtils.putModel(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 251), statusInfo.nativeAdRequestInfo);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 75), statusInfo.requestInfoList);
        return jSONObject;
    }
}
