package com.kwad.sdk.core.json.parser;

import stringprotect.runtime.codec.text.decode.PlaceholderStub;

import com.obfuscation.runtime.strings.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebCardInfoParser implements JsonParser {
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return serialize((AdStyleInfo.PlayEndInfo.AdWebCardInfo) model, json);
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parse((AdStyleInfo.PlayEndInfo.AdWebCardInfo) model, json);
    }

    /**
     * A null json is ignored; otherwise each of the seven fields is reassigned, so keys missing
     * from json reset their fields to 0 or an empty string.
     */
    private static void parse(AdStyleInfo.PlayEndInfo.AdWebCardInfo adWebCardInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Both type values are read as long and become 0 when the key is absent or not numeric.
        adWebCardInfo.typeLandscape = json.optLong(PlaceholderStub.decode(new byte[]{}, 3));
        adWebCardInfo.typePortrait = json.optLong(PlaceholderStub.decode(new byte[]{}, 128));
        // optString returns an empty string for a missing key, so cardUrl and cardData are never
        // null after parsing a non-null json.
        adWebCardInfo.cardUrl = json.optString(PlaceholderStub.decode(new byte[]{}, 33));
        // optString yields the text "null" for JSON null values; treat that as empty
        if (JSONObject.NULL.toString().equals(adWebCardInfo.cardUrl)) {
            adWebCardInfo.cardUrl = "";
        }
        adWebCardInfo.cardData = json.optString(StringDecoder.decode(new byte[]{}, 187));
        if (JSONObject.NULL.toString().equals(adWebCardInfo.cardData)) {
            adWebCardInfo.cardData = "";
        }
        // cardShowPlayCount is read as an int, while cardShowTime and cardDelayTime are read as
        // long; all three fall back to 0.
        adWebCardInfo.cardShowPlayCount = json.optInt(StringDecoder.decode(new byte[]{}, 251));
        adWebCardInfo.cardShowTime = json.optLong(PlaceholderStub.decode(new byte[]{}, 2));
        adWebCardInfo.cardDelayTime = json.optLong(PlaceholderStub.decode(new byte[]{}, 152));
    }

    /**
     * Writes into the caller's object, or a new one when json is null, and returns it.
     */
    private static JSONObject serialize(AdStyleInfo.PlayEndInfo.AdWebCardInfo adWebCardInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Numeric fields are written only when non-zero; for example, typeLandscape 1,
        // typePortrait 0 and cardShowTime 3000 give puts for typeLandscape and cardShowTime only.
        if (adWebCardInfo.typeLandscape != 0) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 92), adWebCardInfo.typeLandscape);
        }
        if (adWebCardInfo.typePortrait != 0) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 44), adWebCardInfo.typePortrait);
        }
        String cardUrl = adWebCardInfo.cardUrl;
        // Strings go out only when non-null and non-empty, so a cardUrl that parse set to an empty
        // string is absent from the output.
        if (cardUrl != null && !cardUrl.equals("")) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 150), adWebCardInfo.cardUrl);
        }
        String cardData = adWebCardInfo.cardData;
        if (cardData != null && !cardData.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 231), adWebCardInfo.cardData);
        }
        if (adWebCardInfo.cardShowPlayCount != 0) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 126), adWebCardInfo.cardShowPlayCount);
        }
        if (adWebCardInfo.cardShowTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 188), adWebCardInfo.cardShowTime);
        }
        // A negative cardDelayTime is non-zero and is still written.
        if (adWebCardInfo.cardDelayTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 189), adWebCardInfo.cardDelayTime);
        }
        return json;
    }
}
