/*
 * Maps the four integer settings of a StreamConfigModel to and from a JSONObject. parseJson and
 * toJson cast the generic model and delegate to static helpers that keep no state.
 */
package com.kwad.sdk.core.json.parser;

import protection.runtime.strings.bytes.decoder.ByteArrayStringDecoder;

import com.obfuscation.strings.decoder.StringDecoder;
import com.kwad.components.core.request.model.StreamConfig.StreamConfigModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class StreamConfigJsonParser implements JsonParser {

	@Override
	public final void parseJson(JsonModel model, JSONObject jsonObject) {
		fromJson((StreamConfigModel) model, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
		return toJson((StreamConfigModel) model, jsonObject);
	}

	private static void fromJson(StreamConfigModel model, JSONObject jsonObject) {
		// With a null source the method returns before touching any field, so the model keeps its
		// earlier values.
		if (jsonObject == null) {
			return;
		}
		// Each optInt call yields 0 for a missing or non-numeric entry, so a source holding only
		// one key sets the other three fields to 0.
		model.streamType = jsonObject.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 26));
		model.streamPosition = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 157));
		model.streamCount = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 195));
		model.streamInterval = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 241));
	}

	private static JSONObject toJson(StreamConfigModel model, JSONObject jsonObject) {
		if (jsonObject == null) {
			// A null target is replaced by a new object, which is the one returned.
			jsonObject = new JSONObject();
		}
		// Each setting is written only when non-zero: a model with streamCount 4 and the rest 0
		// yields a single entry.
		if (model.streamType != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 217), model.streamType);
		}
		if (model.streamPosition != 0) {
			JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[]{}, 229), model.streamPosition);
		}
		if (model.streamCount != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 20), model.streamCount);
		}
		if (model.streamInterval != 0) {
			JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[]{}, 16), model.streamInterval);
		}
		return jsonObject;
	}
}
