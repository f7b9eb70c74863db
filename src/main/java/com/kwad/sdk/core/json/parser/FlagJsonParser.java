/*
 * Serializes a TkFlagModel's boolean and integer to and from a JSONObject. The public JsonParser
 * methods cast the model and call static helpers, and the parser holds no state.
 */
package com.kwad.sdk.core.json.parser;

import protection.runtime.strings.bytes.decoder.ByteArrayStringDecoder;

import com.obfuscation.strings.decoder.StringDecoder;
import com.kwad.components.core.webview.tachikoma.callbacks.TkFlagHandler.TkFlagModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class FlagJsonParser implements JsonParser {

	@Override
	public final void parseJson(JsonModel model, JSONObject jsonObject) {
		fromJson((TkFlagModel) model, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
		return toJson((TkFlagModel) model, jsonObject);
	}

	private static void fromJson(TkFlagModel model, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		// A null source returns early above, so both fields keep their previous values; otherwise
		// absent keys give false and 0.
		model.enabled = jsonObject.optBoolean((ByteArrayStringDecoder.decode(new byte[]{}, 106)));
		model.value = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 111));
	}

	private static JSONObject toJson(TkFlagModel model, JSONObject jsonObject) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
		// Defaults are skipped field by field: enabled false with value 7 writes only the integer
		// entry.
		if (model.enabled) {
			JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[]{}, 19), model.enabled);
		}
		if (model.value != 0) {
			JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[]{}, 208), model.value);
		}
		return jsonObject;
	}
}
