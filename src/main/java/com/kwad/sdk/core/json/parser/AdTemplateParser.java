/*
 * Moves CardExtraData to and from a JSONObject. It holds a nested AdTemplate, parsed from its own
 * sub-object, and two strings, entryUrl and extra. Both strings map a JSON null to "". When
 * written, the strings are left out if null or empty, while the template is always handed to
 * JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.parser;

import stringcodec.runtime.support.strings.decode.ByteStringDecoder;

import com.strings.decode.impl.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.handler.model.CardExtraData;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdTemplateParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		// Despite the class name, the model is cast to CardExtraData; any other type throws
		// ClassCastException.
		parseAdTemplateContext((CardExtraData) model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return toAdTemplateContextJson((CardExtraData) model, json);
	}

	private static void parseAdTemplateContext(CardExtraData cardExtraData, JSONObject json) {
		if (json == null) {
			return;
		}
		// A new AdTemplate replaces the old one each time, even when its key is missing.
		cardExtraData.adTemplate = new AdTemplate();
		cardExtraData.adTemplate.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 177)));
		cardExtraData.entryUrl = json.optString(ByteStringDecoder.decode(new byte[]{}, 33));
		// optString returns "null" for a JSON null value, so this resets that case to "".
		if (JSONObject.NULL.toString().equals(cardExtraData.entryUrl)) {
			cardExtraData.entryUrl = "";
		}
		cardExtraData.extra = json.optString(StringDecoder.decode(new byte[]{}, 119));
		if (JSONObject.NULL.toString().equals(cardExtraData.extra)) {
			cardExtraData.extra = "";
		}
	}

	private static JSONObject toAdTemplateContextJson(CardExtraData cardExtraData, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		JsonUtils.putModel(json, ByteStringDecoder.decode(new byte[]{}, 156), cardExtraData.adTemplate);
		// An empty or null entryUrl is omitted, and it parses back as "" either way.
		if (cardExtraData.entryUrl != null && !cardExtraData.entryUrl.equals("")) {
			JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 39), cardExtraData.entryUrl);
		}
		if (cardExtraData.extra != null && !cardExtraData.extra.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 208), cardExtraData.extra);
		}

		return json;
	}
}
