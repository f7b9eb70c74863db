/*
 * Copies an AdStyleInfo to and from a JSONObject. Parsing rebuilds five nested style objects, each
 * from its own sub-object, then reads the playableExtraData string and the slideClick flag.
 * Writing puts every nested model and adds the string and flag only when they are non-empty or
 * true. The string handling lets an empty value, a missing key and a JSON null all come back as
 * "".
 */
package com.kwad.sdk.core.json.parser;

import stringcodec.runtime.support.strings.decode.ByteStringDecoder;

import com.strings.decode.impl.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdStyleInfoParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		// The model must be an AdStyleInfo, or the cast throws ClassCastException.
		parseStyleInfo((AdStyleInfo) model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return toStyleInfoJson((AdStyleInfo) model, json);
	}

	private static void parseStyleInfo(AdStyleInfo adStyleInfo, JSONObject json) {
		if (json == null) {
			return;
		}
		// Each nested object is created anew before parsing, so after any non-null parse none of
		// the five is left from an earlier call.
		adStyleInfo.playDetailInfo = new AdStyleInfo.PlayDetailInfo();
		adStyleInfo.playDetailInfo.parseJson(json.optJSONObject(ByteStringDecoder.decode(new byte[]{}, 246)));
		adStyleInfo.playEndInfo = new AdStyleInfo.PlayEndInfo();
		adStyleInfo.playEndInfo.parseJson(json.optJSONObject(ByteStringDecoder.decode(new byte[]{}, 76)));
		adStyleInfo.feedAdInfo = new AdStyleInfo.FeedAdInfo();
		adStyleInfo.feedAdInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 174)));
		adStyleInfo.adBrowseInfo = new AdStyleInfo.AdBrowseInfo();
		adStyleInfo.adBrowseInfo.parseJson(json.optJSONObject(ByteStringDecoder.decode(new byte[]{}, 8)));
		adStyleInfo.extraDisplayInfo = new AdStyleInfo.ExtraDisplayInfo();
		adStyleInfo.extraDisplayInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 16)));
		adStyleInfo.playableExtraData = json.optString(StringDecoder.decode(new byte[]{}, 251));
		// optString renders a JSON null value as the text "null". This check turns that, and also
		// a literal "null" string, into "". For example, a null value in the object ends up as "".
		if (JSONObject.NULL.toString().equals(adStyleInfo.playableExtraData)) {
			adStyleInfo.playableExtraData = "";
		}
		adStyleInfo.slideClick = json.optBoolean(StringDecoder.decode(new byte[]{}, 189));
	}

	private static JSONObject toStyleInfoJson(AdStyleInfo adStyleInfo, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		JsonUtils.putModel(json, ByteStringDecoder.decode(new byte[]{}, 123), adStyleInfo.playDetailInfo);
		JsonUtils.putModel(json, ByteStringDecoder.decode(new byte[]{}, 4), adStyleInfo.playEndInfo);
		JsonUtils.putModel(json, ByteStringDecoder.decode(new byte[]{}, 222), adStyleInfo.feedAdInfo);
		JsonUtils.putModel(json, ByteStringDecoder.decode(new byte[]{}, 208), adStyleInfo.adBrowseInfo);
		JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 175), adStyleInfo.extraDisplayInfo);
		// Null and "" are both left out; either one parses back as "", so the round trip keeps an
		// empty value empty.
		if (adStyleInfo.playableExtraData != null && !adStyleInfo.playableExtraData.equals("")) {
			JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 68), adStyleInfo.playableExtraData);
		}
		// Only true is written, since a missing key parses as false.
		if (adStyleInfo.slideClick) {
			JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 45), adStyleInfo.slideClick);
		}

		return json;
	}
}
