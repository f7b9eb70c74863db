/*
 * Maps an AdStyleInfo.PlayDetailInfo.DetailCommonInfo, three int settings, to and from a
 * JSONObject. readFields takes each with optInt, which yields 0 for a missing or non-numeric
 * value. writeFields writes back only the non-zero ones, so 0 is the value that also stands for
 * absent.
 */
package com.kwad.sdk.core.json.parser;

import stringprotect.runtime.text.decode.core.StringDecoder;

import com.stringprotect.text.cipher.StringCipher;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class DetailCommonInfoParser implements com.kwad.sdk.core.JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((AdStyleInfo.PlayDetailInfo.DetailCommonInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdStyleInfo.PlayDetailInfo.DetailCommonInfo) jsonModel, jSONObject);
    }

    private static void readFields(AdStyleInfo.PlayDetailInfo.DetailCommonInfo detailCommonInfo, JSONObject jSONObject) {
        // A null source leaves all three settings as they were.
        if (jSONObject == null) {
            return;
        }
        detailCommonInfo.middleEndcardShowTime = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 73));
        detailCommonInfo.rewardFullClickSwitch = jSONObject.optInt(StringCipher.decrypt(new byte[]{}, 166));
        detailCommonInfo.rewardInteractionType = jSONObject.optInt(StringCipher.decrypt(new byte[]{}, 100));
    }

    private static JSONObject writeFields(AdStyleInfo.PlayDetailInfo.DetailCommonInfo detailCommonInfo, JSONObject jSONObject) {
        // A null target is replaced by a new object, which is returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // For example, middleEndcardShowTime 5 with the others at 0 gives an object with one key,
        // and reading it back gives 5, 0, 0.
        if (detailCommonInfo.middleEndcardShowTime != 0) {
            JsonUtils.putValue(jSONObject, StringCipher.decrypt(new byte[]{}, 159), detailCommonInfo.middleEndcardShowTime);
        }
        if (detailCommonInfo.rewardFullClickSwitch != 0) {
            JsonUtils.putValue(jSONObject, StringCipher.decrypt(new byte[]{}, 235), detailCommonInfo.rewardFullClickSwitch);
        }
        if (detailCommonInfo.rewardInteractionType != 0) {
            JsonUtils.putValue(jSONObject, StringCipher.decrypt(new byte[]{}, 111), detailCommonInfo.rewardInteractionType);
        }
        return jSONObject;
    }
}
