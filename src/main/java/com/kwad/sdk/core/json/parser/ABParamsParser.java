/*
 * Maps ABParams to and from JSON under the generic JsonParser interface. parseJson casts the model
 * and reads five fields with the opt getters, so missing keys give 0 or an empty string. toJson
 * writes the fields back, but leaves out zero ints and null or empty strings, so a model holding
 * only defaults produces an object with none of these keys. Keys come from decoder calls.
 */
package com.kwad.sdk.core.json.parser;

import app.util.strings.codec.impl.StringDecoder;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.ABParams;
import com.kwad.sdk.utils.JsonUtils;
import com.textcodec.core.impl.TextDecoder;

import org.json.JSONObject;

public final class ABParamsParser implements JsonParser {
	/**
	 * The model must be an ABParams; any other JsonModel throws ClassCastException at the cast.
	 */
	@Override
	public final void parseJson(JsonModel model, JSONObject jsonObject) {
		fillParams((ABParams) model, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
		return writeParams((ABParams) model, jsonObject);
	}

	private static void fillParams(ABParams abParams, JSONObject json) {
		// A null object leaves every field of the model as it was.
		if (json == null) {
			return;
		}
		abParams.videoBlackAreaClick = json.optInt(TextDecoder.decode(new byte[]{}, 233));
		abParams.videoBlackAreaNewStyle = json.optInt(TextDecoder.decode(new byte[]{}, 124));
		abParams.drawActionBarTimes = json.optString(TextDecoder.decode(new byte[]{}, 30));
		// optString turns a JSON null into the text "null"; this maps that, and a literal "null"
		// string, to an empty string.
		if (JSONObject.NULL.toString().equals(abParams.drawActionBarTimes)) {
			abParams.drawActionBarTimes = "";
		}
		abParams.showVideoAtH5 = json.optInt(TextDecoder.decode(new byte[]{}, 157));
		abParams.playableStyle = json.optInt(StringDecoder.decode(new byte[]{}, 70));
	}

	private static JSONObject writeParams(ABParams abParams, JSONObject json) {
		// With a null target a new object is created and returned; otherwise the caller's object
		// is filled and returned.
		if (json == null) {
			json = new JSONObject();
		}
		// Zero is omitted, which a reader using optInt cannot tell apart from an explicit 0.
		if (abParams.videoBlackAreaClick != 0) {
			JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 30), abParams.videoBlackAreaClick);
		}
		if (abParams.videoBlackAreaNewStyle != 0) {
			JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 238), abParams.videoBlackAreaNewStyle);
		}
		String s = abParams.drawActionBarTimes;
		// Null and empty strings are both omitted, matching what fillParams produces for a missing
		// key.
		if (s != null && !s.equals("")) {
			JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 197), abParams.drawActionBarTimes);
		}
		if (abParams.showVideoAtH5 != 0) {
			JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 101), abParams.showVideoAtH5);
		}
		if (abParams.playableStyle != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 71), abParams.playableStyle);
		}
		return json;
	}
}
