/*
 * Moves a TkIntModel's integer between the model and a JSONObject through static helpers behind
 * the casting JsonParser methods.
 */
package com.kwad.sdk.core.json.parser;

import com.obfuscation.strings.decoder.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TkIntModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class IntValueJsonParser implements JsonParser {

	@Override
	public final void parseJson(JsonModel model, JSONObject jsonObject) {
		fromJson((TkIntModel) model, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
		return toJson((TkIntModel) model, jsonObject);
	}

	/**
	 * When the key is missing or not numeric, optInt returns the supplied fallback instead of 0.
	 * new Integer throws NumberFormatException if the decoded fallback text is not an integer.
	 */
	private static void fromJson(TkIntModel model, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		// the fallback value is parsed from a decoded string
		model.value = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 37), new Integer(StringDecoder.decode(new byte[]{}, 208)).intValue());
	}

	private static JSONObject toJson(TkIntModel model, JSONObject jsonObject) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
		// Unlike the sibling parsers, this writes the value even when it is 0.
		JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 220), model.value);
		return jsonObject;
	}
}
