/*
 * Moves a TkCounterModel's count between the model and a JSONObject; the JsonParser methods cast
 * the model and delegate to static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.obfuscation.strings.decoder.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TkCounterModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CounterJsonParser implements JsonParser {

	@Override
	public final void parseJson(JsonModel model, JSONObject jsonObject) {
		fromJson((TkCounterModel) model, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
		return toJson((TkCounterModel) model, jsonObject);
	}

	private static void fromJson(TkCounterModel model, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		// Missing or non-numeric values give 0 via optInt.
		model.count = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 8));
	}

	private static JSONObject toJson(TkCounterModel model, JSONObject jsonObject) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
		// A count of 0 is omitted, and parsing that omission yields 0, so zero survives a round
		// trip.
		if (model.count != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 238), model.count);
		}
		return jsonObject;
	}
}
