/*
 * Maps AdLabelImpl to and from JSON for the JsonParser interface. parseJson casts the model and
 * reads two ints, five strings and a long with the opt getters, turning "null" strings into empty
 * strings. toJson writes each field back only when it is non-zero or a non-empty string, into the
 * given object or a new one. Keys come from decoder calls.
 */
package com.kwad.sdk.core.json.parser;

import app.util.strings.codec.impl.StringDecoder;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.internal.api.AdLabelImpl;
import com.kwad.sdk.utils.JsonUtils;
import com.textcodec.core.impl.TextDecoder;

import org.json.JSONObject;

public final class AdLabelParser implements JsonParser {
	/**
	 * The model must be an AdLabelImpl, or the cast throws ClassCastException.
	 */
	@Override
	public final void parseJson(JsonModel model, JSONObject jsonObject) {
		fillParams((AdLabelImpl) model, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
		return writeParams((AdLabelImpl) model, jsonObject);
	}

	private static void fillParams(AdLabelImpl adLabelImpl, JSONObject json) {
		// A null object leaves the model unchanged.
		if (json == null) {
			return;
		}
		adLabelImpl.thirdAge = json.optInt(TextDecoder.decode(new byte[]{}, 219));
		adLabelImpl.thirdGender = json.optInt(StringDecoder.decode(new byte[]{}, 199));
		adLabelImpl.thirdInterest = json.optString(TextDecoder.decode(new byte[]{}, 31));
		// Each string field gets the same check: a JSON null, read by optString as "null", becomes
		// "" so later writes skip it.
		if (JSONObject.NULL.toString().equals(adLabelImpl.thirdInterest)) {
			adLabelImpl.thirdInterest = "";
		}
		adLabelImpl.prevTitle = json.optString(TextDecoder.decode(new byte[]{}, 165));
		if (JSONObject.NULL.toString().equals(adLabelImpl.prevTitle)) {
			adLabelImpl.prevTitle = "";
		}
		adLabelImpl.postTitle = json.optString(TextDecoder.decode(new byte[]{}, 2));
		if (JSONObject.NULL.toString().equals(adLabelImpl.postTitle)) {
			adLabelImpl.postTitle = "";
		}
		adLabelImpl.historyTitle = json.optString(TextDecoder.decode(new byte[]{}, 120));
		if (JSONObject.NULL.toString().equals(adLabelImpl.historyTitle)) {
			adLabelImpl.historyTitle = "";
		}
		adLabelImpl.channel = json.optString(TextDecoder.decode(new byte[]{}, 80));
		if (JSONObject.NULL.toString().equals(adLabelImpl.channel)) {
			adLabelImpl.channel = "";
		}
		// optLong returns 0 when the key is missing or not numeric, which writeParams then omits.
		adLabelImpl.cpmBidFloor = json.optLong(TextDecoder.decode(new byte[]{}, 217));
	}

	private static JSONObject writeParams(AdLabelImpl adLabelImpl, JSONObject json) {
		// A null target gets a fresh object that is returned; otherwise the caller's object is
		// filled in place.
		if (json == null) {
			json = new JSONObject();
		}
		// Ints and the long are written only when non-zero and strings only when non-empty, so a
		// freshly parsed empty object writes back nothing.
		if (adLabelImpl.thirdAge != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 20), adLabelImpl.thirdAge);
		}
		if (adLabelImpl.thirdGender != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 127), adLabelImpl.thirdGender);
		}
		String s = adLabelImpl.thirdInterest;
		if (s != null && !s.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 36), adLabelImpl.thirdInterest);
		}
		String s2 = adLabelImpl.prevTitle;
		if (s2 != null && !s2.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 12), adLabelImpl.prevTitle);
		}
		String s3 = adLabelImpl.postTitle;
		if (s3 != null && !s3.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 186), adLabelImpl.postTitle);
		}
		String s4 = adLabelImpl.historyTitle;
		if (s4 != null && !s4.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 25), adLabelImpl.historyTitle);
		}
		String s5 = adLabelImpl.channel;
		if (s5 != null && !s5.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 46), adLabelImpl.channel);
		}
		if (adLabelImpl.cpmBidFloor != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 20), adLabelImpl.cpmBidFloor);
		}
		return json;
	}
}
