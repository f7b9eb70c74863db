/*
 * Copies ad style settings between an AdInfo.AdStyleConfInfo and a JSONObject in both directions.
 * parseJson and toJson cast the generic model and hand it to a static helper. Parsing overwrites
 * each field from its key and builds fresh nested AdShowVideoH5Info and NativeAdInfo objects, each
 * filled from its own sub-object. Writing fills the caller's JSONObject, or a new one, and leaves
 * out most fields that hold 0 or false. Every key name comes from a StringDecoder or
 * ByteStringDecoder call at run time, and the reading and writing sides call these with their own
 * arguments.
 */
package com.kwad.sdk.core.json.parser;

import stringcodec.runtime.support.strings.decode.ByteStringDecoder;

import com.strings.decode.impl.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdStyleConfInfoParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		// The model must be an AdInfo.AdStyleConfInfo; any other JsonModel fails here with a
		// ClassCastException.
		parseStyleConfInfo((AdInfo.AdStyleConfInfo) model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return toStyleConfJson((AdInfo.AdStyleConfInfo) model, json);
	}

	private static void parseStyleConfInfo(AdInfo.AdStyleConfInfo adStyleConfInfo, JSONObject json) {
		// A null object leaves every field, including the nested objects, as it was.
		if (json == null) {
			return;
		}
		// The fallback for a missing or non-numeric key is a decoded string turned into an int
		// through Integer. That conversion runs on every parse and throws NumberFormatException if
		// the text is not a whole number.
		adStyleConfInfo.fullScreenSkipShowTime = json.optInt(StringDecoder.decode(new byte[]{}, 211), new Integer(ByteStringDecoder.decode(new byte[]{}, 67)).intValue());
		adStyleConfInfo.rewardSkipConfirmSwitch = json.optInt(ByteStringDecoder.decode(new byte[]{}, 100), new Integer(ByteStringDecoder.decode(new byte[]{}, 125)).intValue());
		// With no fallback, optLong yields 0 for a missing key, which matches the writer skipping
		// zero values.
		adStyleConfInfo.closeDelaySeconds = json.optLong(StringDecoder.decode(new byte[]{}, 193));
		adStyleConfInfo.playableCloseSeconds = json.optLong(ByteStringDecoder.decode(new byte[]{}, 19));
		adStyleConfInfo.rewardVideoInteractSwitch = json.optBoolean(ByteStringDecoder.decode(new byte[]{}, 133));
		// A new nested object replaces the old one on every parse, even when the key is absent;
		// optJSONObject then passes null to its parseJson.
		adStyleConfInfo.adShowVideoH5Info = new AdInfo.AdShowVideoH5Info();
		adStyleConfInfo.adShowVideoH5Info.parseJson(json.optJSONObject(ByteStringDecoder.decode(new byte[]{}, 210)));
		adStyleConfInfo.adPushSwitch = json.optBoolean(ByteStringDecoder.decode(new byte[]{}, 3));
		adStyleConfInfo.adPushShowAfterTime = json.optInt(StringDecoder.decode(new byte[]{}, 164));
		adStyleConfInfo.adPushIntervalTime = json.optInt(StringDecoder.decode(new byte[]{}, 126), new Integer(StringDecoder.decode(new byte[]{}, 233)).intValue());
		adStyleConfInfo.nativeAdInfo = new AdInfo.NativeAdInfo();
		adStyleConfInfo.nativeAdInfo.parseJson(json.optJSONObject(ByteStringDecoder.decode(new byte[]{}, 219)));
		adStyleConfInfo.useNativeForOuterLiveAd = json.optBoolean(ByteStringDecoder.decode(new byte[]{}, 233));
		adStyleConfInfo.adPushDownloadJumpType = json.optInt(ByteStringDecoder.decode(new byte[]{}, 143));
		adStyleConfInfo.actionBarType = json.optInt(StringDecoder.decode(new byte[]{}, 49));
		adStyleConfInfo.endCardType = json.optInt(ByteStringDecoder.decode(new byte[]{}, 161));
		adStyleConfInfo.confirmCardType = json.optInt(ByteStringDecoder.decode(new byte[]{}, 20));
		adStyleConfInfo.innerAdType = json.optInt(StringDecoder.decode(new byte[]{}, 174));
	}

	private static JSONObject toStyleConfJson(AdInfo.AdStyleConfInfo adStyleConfInfo, JSONObject json) {
		// With a caller-supplied object, the fields are added to it and the same instance is
		// returned.
		if (json == null) {
			json = new JSONObject();
		}
		// These two fields are written even when zero, unlike the guarded ones below. Parsing
		// gives them their own fallback rather than 0, so dropping a zero would not read back as
		// zero.
		JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 169), adStyleConfInfo.fullScreenSkipShowTime);
		JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 217), adStyleConfInfo.rewardSkipConfirmSwitch);
		// Skipping 0 is lossless, because the parser reads a missing key back as 0L.
		if (adStyleConfInfo.closeDelaySeconds != 0L) {
			JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 217), adStyleConfInfo.closeDelaySeconds);
		}
		if (adStyleConfInfo.playableCloseSeconds != 0L) {
			JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 63), adStyleConfInfo.playableCloseSeconds);
		}
		// Only true is written; a missing key parses back as false through optBoolean.
		if (adStyleConfInfo.rewardVideoInteractSwitch) {
			JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 78), adStyleConfInfo.rewardVideoInteractSwitch);
		}
		JsonUtils.putModel(json, ByteStringDecoder.decode(new byte[]{}, 42), adStyleConfInfo.adShowVideoH5Info);
		if (adStyleConfInfo.adPushSwitch) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 91), adStyleConfInfo.adPushSwitch);
		}
		if (adStyleConfInfo.adPushShowAfterTime != 0) {
			JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 66), adStyleConfInfo.adPushShowAfterTime);
		}
		// Written unconditionally for the same reason as the first two fields: its parse fallback
		// is not plain zero.
		JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 137), adStyleConfInfo.adPushIntervalTime);
		JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 117), adStyleConfInfo.nativeAdInfo);
		if (adStyleConfInfo.useNativeForOuterLiveAd) {
			JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 55), adStyleConfInfo.useNativeForOuterLiveAd);
		}
		if (adStyleConfInfo.adPushDownloadJumpType != 0) {
			JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 14), adStyleConfInfo.adPushDownloadJumpType);
		}
		if (adStyleConfInfo.actionBarType != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 154), adStyleConfInfo.actionBarType);
		}
		if (adStyleConfInfo.endCardType != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 42), adStyleConfInfo.endCardType);
		}
		if (adStyleConfInfo.confirmCardType != 0) {
			JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 190), adStyleConfInfo.confirmCardType);
		}
		if (adStyleConfInfo.innerAdType != 0) {
			JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 152), adStyleConfInfo.innerAdType);
		}

		return json;
	}
}
