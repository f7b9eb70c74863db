/*
 * Converts a CardTemplateData model to and from JSON: parseJson reads its booleans, ints, a long,
 * a page title and a nested WebCardConfig, and toJson writes them out. Both public methods cast
 * the JsonModel and delegate to private static helpers. Unlike the other parsers, some reads
 * supply explicit defaults and some writes happen unconditionally, so those fields always appear
 * in the output.
 */
package com.kwad.sdk.core.json.parser;

import protect.runtime.protect.text.text.StringDecoder;

import com.shield.strings.codec.TextDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.webview.handler.model.CardTemplateData;
import com.kwad.sdk.core.webview.handler.model.WebCardConfig;

import org.json.JSONObject;

public final class WebCardInfoParser2 implements JsonParser {
    @Override
    public final void parseJson(JsonModel cardTemplateData, JSONObject cardTemplateDataJson) {
        readWebCardInfo((CardTemplateData) cardTemplateData, cardTemplateDataJson);
    }

    @Override
    public final JSONObject toJson(JsonModel cardTemplateData, JSONObject cardTemplateDataJson) {
        return writeWebCardInfo((CardTemplateData) cardTemplateData, cardTemplateDataJson);
    }

    /**
     * Returns early on null JSON; otherwise every field is overwritten, with booleans falling back
     * to false, numbers to 0 and text to an empty string unless an explicit default is given.
     */
    private static void readWebCardInfo(CardTemplateData cardTemplateData, JSONObject cardTemplateDataJson) {
        if (cardTemplateDataJson == null) {
            return;
        }
        cardTemplateData.enableLoop = cardTemplateDataJson.optBoolean(TextDecoder.decode(new byte[]{}, 245));
        cardTemplateData.renderMode = cardTemplateDataJson.optInt(TextDecoder.decode(new byte[]{}, 72));
        cardTemplateData.errorCode = cardTemplateDataJson.optInt(StringDecoder.decode(new byte[]{}, 231));
        // When the key is missing, the fallback is an Integer built from a decoded string instead
        // of optInt's usual 0.
        cardTemplateData.templateWidth = cardTemplateDataJson.optInt(TextDecoder.decode(new byte[]{}, 58), new Integer(TextDecoder.decode(new byte[]{}, 58)));
        // styleConfig is always replaced with a new WebCardConfig, and that object's parseJson
        // receives null when the nested object is missing.
        cardTemplateData.styleConfig = new WebCardConfig();
        cardTemplateData.styleConfig.parseJson(cardTemplateDataJson.optJSONObject(StringDecoder.decode(new byte[]{}, 160)));
        // new Boolean(String) is true only when the string equals "true" ignoring case, and that
        // result is the fallback for showCloseButton.
        cardTemplateData.showCloseButton = cardTemplateDataJson.optBoolean(TextDecoder.decode(new byte[]{}, 159), new Boolean(StringDecoder.decode(new byte[]{}, 183)));
        // creativeId is read with optLong, so ids beyond the int range are kept.
        cardTemplateData.creativeId = cardTemplateDataJson.optLong(TextDecoder.decode(new byte[]{}, 200), new Long(TextDecoder.decode(new byte[]{}, 174)));
        cardTemplateData.pageTitle = cardTemplateDataJson.optString(TextDecoder.decode(new byte[]{}, 245));
        // Turns the "null" text that optString gives for a JSON null into an empty string.
        if (JSONObject.NULL.toString().equals(cardTemplateData.pageTitle)) {
            cardTemplateData.pageTitle = "";
        }
        cardTemplateData.templateType = cardTemplateDataJson.optInt(StringDecoder.decode(new byte[]{}, 64));
        cardTemplateData.adStyle = cardTemplateDataJson.optInt(StringDecoder.decode(new byte[]{}, 198), new Integer(StringDecoder.decode(new byte[]{}, 55)));
        cardTemplateData.hasExtra = cardTemplateDataJson.optBoolean(StringDecoder.decode(new byte[]{}, 206));
        cardTemplateData.needRefresh = cardTemplateDataJson.optBoolean(TextDecoder.decode(new byte[]{}, 64));
    }

    /**
     * Conditional fields are skipped when false, 0 or empty. templateWidth, styleConfig,
     * showCloseButton, creativeId and adStyle are always written, so a 0 or false value for them
     * still appears in the output.
     */
    private static JSONObject writeWebCardInfo(CardTemplateData cardTemplateData, JSONObject cardTemplateDataJson) {
        if (cardTemplateDataJson == null) {
            cardTemplateDataJson = new JSONObject();
        }

        if (cardTemplateData.enableLoop) {
            com.kwad.sdk.utils.JsonUtils.putValue(cardTemplateDataJson, StringDecoder.decode(new byte[]{}, 101), cardTemplateData.enableLoop);
        }
        if (cardTemplateData.renderMode != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(cardTemplateDataJson, StringDecoder.decode(new byte[]{}, 235), cardTemplateData.renderMode);
        }
        if (cardTemplateData.errorCode != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(cardTemplateDataJson, TextDecoder.decode(new byte[]{}, 246), cardTemplateData.errorCode);
        }
        // There is no default check here, so a templateWidth of 0 is still written.
        com.kwad.sdk.utils.JsonUtils.putValue(cardTemplateDataJson, StringDecoder.decode(new byte[]{}, 154), cardTemplateData.templateWidth);
        com.kwad.sdk.utils.JsonUtils.putModel(cardTemplateDataJson, StringDecoder.decode(new byte[]{}, 160), cardTemplateData.styleConfig);
        com.kwad.sdk.utils.JsonUtils.putValue(cardTemplateDataJson, StringDecoder.decode(new byte[]{}, 127), cardTemplateData.showCloseButton);
        com.kwad.sdk.utils.JsonUtils.putValue(cardTemplateDataJson, TextDecoder.decode(new byte[]{}, 123), cardTemplateData.creativeId);
        if (cardTemplateData.pageTitle != null && !cardTemplateData.pageTitle.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(cardTemplateDataJson, StringDecoder.decode(new byte[]{}, 126), cardTemplateData.pageTitle);
        }
        if (cardTemplateData.templateType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(cardTemplateDataJson, StringDecoder.decode(new byte[]{}, 42), cardTemplateData.templateType);
        }
        // adStyle is likewise written even when it is 0, while templateType just above is dropped
        // at 0.
        com.kwad.sdk.utils.JsonUtils.putValue(cardTemplateDataJson, StringDecoder.decode(new byte[]{}, 68), cardTemplateData.adStyle);
        if (cardTemplateData.hasExtra) {
            com.kwad.sdk.utils.JsonUtils.putValue(cardTemplateDataJson, StringDecoder.decode(new byte[]{}, 218), cardTemplateData.hasExtra);
        }
        if (cardTemplateData.needRefresh) {
            com.kwad.sdk.utils.JsonUtils.putValue(cardTemplateDataJson, TextDecoder.decode(new byte[]{}, 25), cardTemplateData.needRefresh);
        }

        return cardTemplateDataJson;
    }
}
