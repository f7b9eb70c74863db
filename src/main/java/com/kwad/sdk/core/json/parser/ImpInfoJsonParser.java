/*
 * Maps an impression request model between its fields and a JSON object, covering scene ids,
 * position, ad count and size, bid floor, style, a nested URL package and several string fields.
 * parseJson and toJson cast the generic model to ImpInfo and delegate to static helpers, so a
 * different model type throws ClassCastException. Reading fills each field, using zero or an empty
 * string for absent keys, while writing omits zero numbers and null or empty strings, so a value
 * of zero and a missing key look the same after a round trip. The nested URL package goes through
 * its own parseJson and through JsonUtils.putJsonModel.
 */
package com.kwad.sdk.core.json.parser;

import obfuscator.strings.runtime.decoder.bytes.ByteArrayStringDecoder;

import com.obfuscator.strings.runtime.StringDecoder;
import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ImpInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseImpInfo((ImpInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toImpInfoJson((ImpInfo) jsonModel, jSONObject);
    }

    private static void parseImpInfo(ImpInfo impInfo, JSONObject jSONObject) {
        // A null source leaves every field of impInfo unchanged rather than resetting it.
        if (jSONObject == null) {
            return;
        }
        // optLong returns 0 when the key is missing or its value cannot be converted, which
        // toImpInfoJson later treats as not set.
        impInfo.pageScene = jSONObject.optLong(ByteArrayStringDecoder.decode(new byte[]{}, 179));
        impInfo.subPageScene = jSONObject.optLong(ByteArrayStringDecoder.decode(new byte[]{}, 198));
        // optString yields an empty string for a missing key but the text null for a JSON null
        // value, so the check below folds that text into an empty string; a real string value
        // equal to null is folded the same way.
        impInfo.sdkExtraData = jSONObject.optString(ByteArrayStringDecoder.decode(new byte[]{}, 65));
        if (JSONObject.NULL.toString().equals(impInfo.sdkExtraData)) {
            impInfo.sdkExtraData = "";
        }
        impInfo.posId = jSONObject.optLong(ByteArrayStringDecoder.decode(new byte[]{}, 240));
        impInfo.entryScene = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 26));
        impInfo.adNum = jSONObject.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 217));
        impInfo.action = jSONObject.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 147));
        impInfo.width = jSONObject.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 28));
        impInfo.height = jSONObject.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 10));
        impInfo.cpmBidFloor = jSONObject.optLong(ByteArrayStringDecoder.decode(new byte[]{}, 145));
        impInfo.adStyle = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 81));
        // A new URLPackage replaces any previous one on each parse; optJSONObject passes it null
        // when the key is absent or not an object, and how that is handled is up to
        // URLPackage.parseJson.
        impInfo.urlPackage = new URLPackage();
        impInfo.urlPackage.parseJson(jSONObject.optJSONObject(ByteArrayStringDecoder.decode(new byte[]{}, 242)));
        impInfo.promoteId = jSONObject.optString(ByteArrayStringDecoder.decode(new byte[]{}, 97));
        if (JSONObject.NULL.toString().equals(impInfo.promoteId)) {
            impInfo.promoteId = "";
        }
        impInfo.comment = jSONObject.optString(StringDecoder.decode(new byte[]{}, 236));
        if (JSONObject.NULL.toString().equals(impInfo.comment)) {
            impInfo.comment = "";
        }
        impInfo.backUrl = jSONObject.optString(ByteArrayStringDecoder.decode(new byte[]{}, 75));
        if (JSONObject.NULL.toString().equals(impInfo.backUrl)) {
            impInfo.backUrl = "";
        }
        // Both commission rates are read as longs, so a fractional JSON number is truncated by
        // optLong rather than kept.
        impInfo.userCommRateBuying = jSONObject.optLong(ByteArrayStringDecoder.decode(new byte[]{}, 81));
        impInfo.userCommRateSharing = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 189));
        impInfo.screenOrientation = jSONObject.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 69));
        impInfo.extraData = jSONObject.optString(StringDecoder.decode(new byte[]{}, 76));
        if (JSONObject.NULL.toString().equals(impInfo.extraData)) {
            impInfo.extraData = "";
        }
    }

    private static JSONObject toImpInfoJson(ImpInfo impInfo, JSONObject jSONObject) {
        // When no target object is given a new one is created; otherwise fields are added into the
        // caller's object and that same object is returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each numeric field is written only when non-zero; for example a posId of 0 produces no
        // key, matching the 0 that parseImpInfo yields for a missing key.
        if (impInfo.pageScene != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 50), impInfo.pageScene);
        }
        if (impInfo.subPageScene != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 255), impInfo.subPageScene);
        }
        // Strings are skipped when null or empty, which also covers values that parsing turned
        // from JSON null into an empty string.
        if (!(impInfo.sdkExtraData == null || impInfo.sdkExtraData.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 162), impInfo.sdkExtraData);
        }
        if (impInfo.posId != 0) {
            JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 219), impInfo.posId);
        }
        if (impInfo.entryScene != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 209), impInfo.entryScene);
        }
        if (impInfo.adNum != 0) {
            JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 198), impInfo.adNum);
        }
        if (impInfo.action != 0) {
            JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 153), impInfo.action);
        }
        if (impInfo.width != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 131), impInfo.width);
        }
        if (impInfo.height != 0) {
            JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 144), impInfo.height);
        }
        if (impInfo.cpmBidFloor != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 167), impInfo.cpmBidFloor);
        }
        if (impInfo.adStyle != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 87), impInfo.adStyle);
        }
        // Unlike the other fields, urlPackage is passed on without a null or empty check, leaving
        // that case to JsonUtils.putJsonModel.
        JsonUtils.putJsonModel(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 49), impInfo.urlPackage);
        if (!(impInfo.promoteId == null || impInfo.promoteId.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 164), impInfo.promoteId);
        }
        if (!(impInfo.comment == null || impInfo.comment.equals(""))) {
            JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 56), impInfo.comment);
        }
        if (!(impInfo.backUrl == null || impInfo.backUrl.equals(""))) {
            JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 88), impInfo.backUrl);
        }
        if (impInfo.userCommRateBuying != 0) {
            JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 114), impInfo.userCommRateBuying);
        }
        if (impInfo.userCommRateSharing != 0) {
            JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 228), impInfo.userCommRateSharing);
        }
        if (impInfo.screenOrientation != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 88), impInfo.screenOrientation);
        }
        if (!(impInfo.extraData == null || impInfo.extraData.equals(""))) {
            JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 89), impInfo.extraData);
        }
        return jSONObject;
    }
}
