/*
 * Converts a StatusModel's single integer status to and from a JSONObject via static helpers,
 * which the JsonParser methods call after casting.
 */
package com.kwad.sdk.core.json.parser;

import protection.runtime.strings.bytes.decoder.ByteArrayStringDecoder;

import com.kwad.components.core.webview.jshandler.AdJsHandler.StatusModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class StatusJsonParser implements JsonParser {

	@Override
	public final void parseJson(JsonModel model, JSONObject jsonObject) {
		fromJson((StatusModel) model, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
		return toJson((StatusModel) model, jsonObject);
	}

	private static void fromJson(StatusModel model, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		// A missing or non-numeric entry sets status to 0; a null source leaves it unchanged.
		model.status = jsonObject.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 42));
	}

	private static JSONObject toJson(StatusModel model, JSONObject jsonObject) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
		// Status 0 is not written, and reading the omitted key gives 0 back.
		if (model.status != 0) {
			JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[]{}, 253), model.status);
		}
		return jsonObject;
	}
}
