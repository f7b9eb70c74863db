/*
 * Moves a CommercialInfoModel's three integers and four strings between the model and a
 * JSONObject; the JsonParser methods cast and delegate to static helpers. Reading replaces a JSON
 * null with "" and leaves integers at 0 when absent. Writing omits zero integers and null or empty
 * strings, so an all-default model yields an empty object.
 */
package com.kwad.sdk.core.json.parser;

import protection.runtime.strings.bytes.decoder.ByteArrayStringDecoder;

import com.obfuscation.strings.decoder.StringDecoder;
import com.kwad.sdk.commercial.status.CommercialInfoModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CommercialInfoJsonParser implements JsonParser {

	@Override
	public final void parseJson(JsonModel model, JSONObject jsonObject) {
		fromJson((CommercialInfoModel) model, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
		return toJson((CommercialInfoModel) model, jsonObject);
	}

	private static void fromJson(CommercialInfoModel info, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		// optInt coerces numeric strings too, so a value of "3" gives status 3, while a missing
		// key or a non-number gives 0.
		info.status = jsonObject.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 48));
		info.url = jsonObject.optString(StringDecoder.decode(new byte[]{}, 228));
		// An explicit JSON null comes back from optString as the text "null"; this resets it to ""
		// so callers see one empty marker.
		if (JSONObject.NULL.toString().equals(info.url)) {
			info.url = "";
		}
		info.message = jsonObject.optString(ByteArrayStringDecoder.decode(new byte[]{}, 107));
		if (JSONObject.NULL.toString().equals(info.message)) {
			info.message = "";
		}
		info.detail = jsonObject.optString(StringDecoder.decode(new byte[]{}, 14));
		if (JSONObject.NULL.toString().equals(info.detail)) {
			info.detail = "";
		}
		info.extra = jsonObject.optString(ByteArrayStringDecoder.decode(new byte[]{}, 164));
		if (JSONObject.NULL.toString().equals(info.extra)) {
			info.extra = "";
		}
		info.code = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 170));
		info.subCode = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 213));
	}

	private static JSONObject toJson(CommercialInfoModel info, JSONObject jsonObject) {
		if (jsonObject == null) {
			// Creating the object here lets callers pass null and rely on the returned instance.
			jsonObject = new JSONObject();
		}
		// Zero is treated as unset: a status of 0 is not written, and reading the result back
		// gives 0 again.
		if (info.status != 0) {
			JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[]{}, 121), info.status);
		}
		if (info.url != null && !info.url.equals("")) {
			JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[]{}, 42), info.url);
		}
		if (info.message != null && !info.message.equals("")) {
			JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[]{}, 115), info.message);
		}
		if (info.detail != null && !info.detail.equals("")) {
			JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[]{}, 236), info.detail);
		}
		if (info.extra != null && !info.extra.equals("")) {
			JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[]{}, 78), info.extra);
		}
		if (info.code != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 154), info.code);
		}
		if (info.subCode != 0) {
			JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[]{}, 55), info.subCode);
		}
		return jsonObject;
	}
}
