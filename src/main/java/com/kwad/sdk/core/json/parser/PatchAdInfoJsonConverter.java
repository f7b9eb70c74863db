/*
 * Maps the patch ad fields of PatchAdInfo between a JSONObject and the model. The fields cover a
 * weak style and a strong style, each with texts, an ad mark, appear and show times and a close
 * flag, plus typePortrait and a card URL. parsePatch reads every field when the JSON is non-null,
 * turning absent values into empty strings, 0 or a decoded default. buildPatch writes only
 * non-empty strings and non-zero numbers, but always writes both close flags. Callers must pass a
 * PatchAdInfo, since both interface methods cast to it.
 */
package com.kwad.sdk.core.json.parser;

import bytecodec.text.support.runtime.decode.ByteArrayStringDecoder;

import com.text.codec.runtime.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.PatchAdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PatchAdInfoJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parsePatch((PatchAdInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildPatch((PatchAdInfo) jsonModel, jSONObject);
    }

    private static void parsePatch(PatchAdInfo patchAdInfo, JSONObject jSONObject) {
        // A null JSON leaves every field of the model untouched rather than resetting it.
        if (jSONObject != null) {
            // An absent key gives an empty string from optString, so after the check below this
            // field is never null and never the text "null"; every string field below follows the
            // same pattern.
            patchAdInfo.weakStyleIcon = jSONObject.optString(ByteArrayStringDecoder.decode(new byte[]{}, 59));
            // A JSON null is read back as the text "null"; keep it as empty instead
            if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleIcon)) {
                patchAdInfo.weakStyleIcon = "";
            }
            patchAdInfo.weakStyleTitle = jSONObject.optString(StringDecoder.decode(new byte[]{}, 215));
            if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleTitle)) {
                patchAdInfo.weakStyleTitle = "";
            }
            patchAdInfo.weakStyleDownloadingTitle = jSONObject.optString(StringDecoder.decode(new byte[]{}, 205));
            if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleDownloadingTitle)) {
                patchAdInfo.weakStyleDownloadingTitle = "";
            }
            patchAdInfo.weakStyleAdMark = jSONObject.optString(ByteArrayStringDecoder.decode(new byte[]{}, 80));
            if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleAdMark)) {
                patchAdInfo.weakStyleAdMark = "";
            }
            // Times are read as longs and default to 0 when absent or not numeric; buildPatch
            // omits 0, so 0 stands for no value.
            patchAdInfo.weakStyleAppearTime = jSONObject.optLong(ByteArrayStringDecoder.decode(new byte[]{}, 232));
            // The fallback for the close flag is a Boolean built from decoded text, which is true
            // only if that text reads "true" ignoring case; strongStyleEnableClose below uses the
            // same pattern.
            patchAdInfo.weakStyleEnableClose = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, 144), new Boolean(StringDecoder.decode(new byte[]{}, 94)).booleanValue());
            // typePortrait defaults to 0 when absent, which buildPatch also treats as unset.
            patchAdInfo.typePortrait = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 126));
            patchAdInfo.strongStyleCardUrl = jSONObject.optString(StringDecoder.decode(new byte[]{}, 135));
            if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleCardUrl)) {
                patchAdInfo.strongStyleCardUrl = "";
            }
            patchAdInfo.strongStyleAppearTime = jSONObject.optLong(ByteArrayStringDecoder.decode(new byte[]{}, 116));
            patchAdInfo.strongStyleTitle = jSONObject.optString(ByteArrayStringDecoder.decode(new byte[]{}, 176));
            if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleTitle)) {
                patchAdInfo.strongStyleTitle = "";
            }
            patchAdInfo.strongStyleSubTitle = jSONObject.optString(ByteArrayStringDecoder.decode(new byte[]{}, 239));
            if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleSubTitle)) {
                patchAdInfo.strongStyleSubTitle = "";
            }
            patchAdInfo.strongStyleAdMark = jSONObject.optString(StringDecoder.decode(new byte[]{}, 200));
            if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleAdMark)) {
                patchAdInfo.strongStyleAdMark = "";
            }
            patchAdInfo.strongStyleEnableClose = jSONObject.optBoolean(ByteArrayStringDecoder.decode(new byte[]{}, 36), new Boolean(ByteArrayStringDecoder.decode(new byte[]{}, 182)).booleanValue());
            // The show times follow the same rule as the appear times: absent reads as 0, and 0 is
            // not written back.
            patchAdInfo.weakStyleShowTime = jSONObject.optLong(ByteArrayStringDecoder.decode(new byte[]{}, 135));
            patchAdInfo.strongStyleShowTime = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 35));
        }
    }

    private static JSONObject buildPatch(PatchAdInfo patchAdInfo, JSONObject jSONObject) {
        // Writes into the caller's object when one is given, otherwise into a new one, and returns
        // whichever was used.
        JSONObject jSONObject2 = jSONObject == null ? new JSONObject() : jSONObject;
        // Each string is written only when it is non-null and non-empty, so a field that was
        // absent or JSON null on parse is dropped again on output.
        if (!(patchAdInfo.weakStyleIcon == null || patchAdInfo.weakStyleIcon.equals(""))) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 137), patchAdInfo.weakStyleIcon);
        }
        if (!(patchAdInfo.weakStyleTitle == null || patchAdInfo.weakStyleTitle.equals(""))) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 57), patchAdInfo.weakStyleTitle);
        }
        if (!(patchAdInfo.weakStyleDownloadingTitle == null || patchAdInfo.weakStyleDownloadingTitle.equals(""))) {
            JsonUtils.putValue(jSONObject2, ByteArrayStringDecoder.decode(new byte[]{}, 63), patchAdInfo.weakStyleDownloadingTitle);
        }
        if (!(patchAdInfo.weakStyleAdMark == null || patchAdInfo.weakStyleAdMark.equals(""))) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 252), patchAdInfo.weakStyleAdMark);
        }
        if (patchAdInfo.weakStyleAppearTime != 0) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 74), patchAdInfo.weakStyleAppearTime);
        }
        // The close flag is written unconditionally because a boolean has no unset value to skip,
        // so false is written as well as true.
        JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 172), patchAdInfo.weakStyleEnableClose);
        // typePortrait is skipped at 0 like the time fields, so a portrait type of 0 cannot be
        // told apart from a missing one.
        if (patchAdInfo.typePortrait != 0) {
            JsonUtils.putValue(jSONObject2, ByteArrayStringDecoder.decode(new byte[]{}, 101), patchAdInfo.typePortrait);
        }
        if (!(patchAdInfo.strongStyleCardUrl == null || patchAdInfo.strongStyleCardUrl.equals(""))) {
            JsonUtils.putValue(jSONObject2, ByteArrayStringDecoder.decode(new byte[]{}, 9), patchAdInfo.strongStyleCardUrl);
        }
        // For example, a strongStyleAppearTime of 0 gets no key, while any other value, such as
        // 3000, is written.
        if (patchAdInfo.strongStyleAppearTime != 0) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 213), patchAdInfo.strongStyleAppearTime);
        }
        if (!(patchAdInfo.strongStyleTitle == null || patchAdInfo.strongStyleTitle.equals(""))) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 140), patchAdInfo.strongStyleTitle);
        }
        if (!(patchAdInfo.strongStyleSubTitle == null || patchAdInfo.strongStyleSubTitle.equals(""))) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 81), patchAdInfo.strongStyleSubTitle);
        }
        if (!(patchAdInfo.strongStyleAdMark == null || patchAdInfo.strongStyleAdMark.equals(""))) {
            JsonUtils.putValue(jSONObject2, ByteArrayStringDecoder.decode(new byte[]{}, 120), patchAdInfo.strongStyleAdMark);
        }
        // As with the weak style flag, strongStyleEnableClose is always written, whatever its
        // value.
        JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 121), patchAdInfo.strongStyleEnableClose);
        if (patchAdInfo.weakStyleShowTime != 0) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 4), patchAdInfo.weakStyleShowTime);
        }
        if (patchAdInfo.strongStyleShowTime != 0) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 253), patchAdInfo.strongStyleShowTime);
        }
        return jSONObject2;
    }
}
