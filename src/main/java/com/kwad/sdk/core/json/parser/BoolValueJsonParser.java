/*
 * Converts a TkBoolModel's single boolean to and from a JSONObject through private static helpers,
 * which the two JsonParser methods call after casting.
 */
package com.kwad.sdk.core.json.parser;

import com.obfuscation.strings.decoder.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TkBoolModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class BoolValueJsonParser implements JsonParser {

	@Override
	public final void parseJson(JsonModel model, JSONObject jsonObject) {
		fromJson((TkBoolModel) model, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
		return toJson((TkBoolModel) model, jsonObject);
	}

	private static void fromJson(TkBoolModel model, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		// optBoolean yields false when the key is missing or not a boolean; a null source skips
		// this step entirely.
		model.value = jsonObject.optBoolean((StringDecoder.decode(new byte[]{}, 99)));
	}

	private static JSONObject toJson(TkBoolModel model, JSONObject jsonObject) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
		// Only true is written, so a false value leaves the object without the key, which reads
		// back as false.
		if (model.value) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 101), model.value);
		}
		return jsonObject;
	}
}
