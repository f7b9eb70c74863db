/*
 * Moves AdInfo.AdTrackInfo to and from a JSONObject. It holds an int type and a list of URL
 * strings read from a JSON array. Parsing always replaces the list; writing leaves out a zero type
 * and always passes the list to JsonUtils.putValue.
 */
package com.kwad.sdk.core.json.parser;

import stringcodec.runtime.support.strings.decode.ByteStringDecoder;

import com.strings.decode.impl.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdTrackInfoParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		parseTrackInfo((AdInfo.AdTrackInfo) model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return toTrackInfoJson((AdInfo.AdTrackInfo) model, json);
	}

	private static void parseTrackInfo(AdInfo.AdTrackInfo adTrackInfo, JSONObject json) {
		if (json == null) {
			return;
		}
		adTrackInfo.type = json.optInt(ByteStringDecoder.decode(new byte[]{}, 61));
		// A fresh list replaces the old one, so a missing or non-array key leaves an empty list,
		// not null or old entries.
		adTrackInfo.urls = new ArrayList<String>();
		final JSONArray urlsArray = json.optJSONArray(StringDecoder.decode(new byte[]{}, 165));
		if (urlsArray != null) {
			for (int i = 0; i < urlsArray.length(); i++) {
				// Each element is cast straight to String. A number, a nested object or a JSON
				// null element throws ClassCastException partway through, leaving only the earlier
				// URLs in the list.
				adTrackInfo.urls.add((String) urlsArray.opt(i));
			}
		}
	}

	private static JSONObject toTrackInfoJson(AdInfo.AdTrackInfo adTrackInfo, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// A zero type is omitted because optInt reads a missing key back as 0.
		if (adTrackInfo.type != 0) {
			JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 123), adTrackInfo.type);
		}
		JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 93), adTrackInfo.urls);

		return json;
	}
}
