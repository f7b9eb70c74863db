/*
 * Maps the live shop item info to and from JSON for the JsonParser interface. parseJson casts the
 * model and reads a status int and three strings, title, url and price, turning "null" strings
 * into empty strings. toJson writes status only when non-zero and each string only when non-empty,
 * into the given object or a new one. Keys come from decoder calls.
 */
package com.kwad.sdk.core.json.parser;

import app.util.strings.codec.impl.StringDecoder;

import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveShopListener;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;
import com.textcodec.core.impl.TextDecoder;

import org.json.JSONObject;

public final class LiveShopParser implements JsonParser {

	/**
	 * The model must be a WebCardRegisterLiveShopListener.AdLiveItemShopInfo, or the cast throws
	 * ClassCastException.
	 */
	@Override
	public final void parseJson(JsonModel model, JSONObject jsonObject) {
		fillParams((WebCardRegisterLiveShopListener.AdLiveItemShopInfo) model, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
		return writeParams((WebCardRegisterLiveShopListener.AdLiveItemShopInfo) model, jsonObject);
	}

	private static void fillParams(WebCardRegisterLiveShopListener.AdLiveItemShopInfo adLiveItemShopInfo, JSONObject json) {
		// A null object leaves the model unchanged.
		if (json == null) {
			return;
		}
		adLiveItemShopInfo.status = json.optInt(TextDecoder.decode(new byte[]{}, 253));
		adLiveItemShopInfo.title = json.optString(StringDecoder.decode(new byte[]{}, 149));
		if (JSONObject.NULL.toString().equals(adLiveItemShopInfo.title)) {
			adLiveItemShopInfo.title = "";
		}
		adLiveItemShopInfo.url = json.optString(StringDecoder.decode(new byte[]{}, 148));
		if (JSONObject.NULL.toString().equals(adLiveItemShopInfo.url)) {
			adLiveItemShopInfo.url = "";
		}
		// Price is kept as text, so a value like "12.50" is stored as written with no numeric
		// parsing or rounding.
		adLiveItemShopInfo.price = json.optString(StringDecoder.decode(new byte[]{}, 73));
		if (JSONObject.NULL.toString().equals(adLiveItemShopInfo.price)) {
			adLiveItemShopInfo.price = "";
		}
	}

	private static JSONObject writeParams(WebCardRegisterLiveShopListener.AdLiveItemShopInfo adLiveItemShopInfo, JSONObject json) {
		// A null target gets a fresh object that is returned; otherwise the caller's object is
		// filled in place.
		if (json == null) {
			json = new JSONObject();
		}
		// A status of 0 is not written, so a reader using optInt sees the same 0 either way.
		if (adLiveItemShopInfo.status != 0) {
			JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 216), adLiveItemShopInfo.status);
		}
		String s = adLiveItemShopInfo.title;
		if (s != null && !s.equals("")) {
			JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 85), adLiveItemShopInfo.title);
		}
		String s2 = adLiveItemShopInfo.url;
		if (s2 != null && !s2.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 217), adLiveItemShopInfo.url);
		}
		String s3 = adLiveItemShopInfo.price;
		// An empty price is omitted, matching the empty string fillParams stores for a missing or
		// null price.
		if (s3 != null && !s3.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 211), adLiveItemShopInfo.price);
		}
		return json;
	}
}
