/*
 * Maps an AppInfoModel to and from a JSONObject. parseJson and toJson cast the generic JsonModel
 * and hand off to private static helpers that keep no state. Reading copies eight fields and turns
 * a JSON null into an empty string for the text fields. Writing puts only fields that differ from
 * their defaults, so a default value round-trips by being absent.
 */
package com.kwad.sdk.core.json.parser;

import protection.runtime.strings.bytes.decoder.ByteArrayStringDecoder;

import com.obfuscation.strings.decoder.StringDecoder;
import com.kwad.components.core.webview.jshandler.AppInfoHandler.AppInfoModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AppInfoJsonParser implements JsonParser {

	@Override
	public final void parseJson(JsonModel model, JSONObject jsonObject) {
		// Passing any model other than an AppInfoModel fails here with a ClassCastException.
		fromJson((AppInfoModel) model, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
		return toJson((AppInfoModel) model, jsonObject);
	}

	private static void fromJson(AppInfoModel info, JSONObject jsonObject) {
		// A null source leaves every field of the model untouched rather than resetting it.
		if (jsonObject == null) {
			return;
		}
		info.appName = jsonObject.optString(StringDecoder.decode(new byte[]{}, 109));
		// optString returns the text "null" for an explicit JSON null, so this comparison maps
		// that case to an empty string; a missing key already yields an empty string.
		if (JSONObject.NULL.toString().equals(info.appName)) {
			info.appName = "";
		}
		info.pkgName = jsonObject.optString(StringDecoder.decode(new byte[]{}, 164));
		if (JSONObject.NULL.toString().equals(info.pkgName)) {
			info.pkgName = "";
		}
		info.version = jsonObject.optString(ByteArrayStringDecoder.decode(new byte[]{}, 93));
		if (JSONObject.NULL.toString().equals(info.version)) {
			info.version = "";
		}
		// optInt and optLong give 0 when the key is missing or the value cannot be coerced, so a
		// value of "abc" leaves versionCode at 0.
		info.versionCode = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 42));
		info.packageSize = jsonObject.optLong(ByteArrayStringDecoder.decode(new byte[]{}, 46));
		info.md5 = jsonObject.optString(ByteArrayStringDecoder.decode(new byte[]{}, 204));
		if (JSONObject.NULL.toString().equals(info.md5)) {
			info.md5 = "";
		}
		info.url = jsonObject.optString(ByteArrayStringDecoder.decode(new byte[]{}, 61));
		if (JSONObject.NULL.toString().equals(info.url)) {
			info.url = "";
		}
		info.icon = jsonObject.optString(StringDecoder.decode(new byte[]{}, 84));
		if (JSONObject.NULL.toString().equals(info.icon)) {
			info.icon = "";
		}
		info.description = jsonObject.optString(StringDecoder.decode(new byte[]{}, 204));
		if (JSONObject.NULL.toString().equals(info.description)) {
			info.description = "";
		}
	}

	private static JSONObject toJson(AppInfoModel info, JSONObject jsonObject) {
		if (jsonObject == null) {
			// A null target gets a fresh object, so callers may pass null and use the return
			// value; otherwise the given object is filled and returned.
			jsonObject = new JSONObject();
		}
		// Null and empty strings are both skipped: with appName "" and versionCode 5, only the
		// versionCode entry is written.
		if (info.appName != null && !info.appName.equals("")) {
			JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[]{}, 188), info.appName);
		}
		if (info.pkgName != null && !info.pkgName.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 173), info.pkgName);
		}
		if (info.version != null && !info.version.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 78), info.version);
		}
		if (info.versionCode != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 118), info.versionCode);
		}
		if (info.packageSize != 0L) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 40), info.packageSize);
		}
		if (info.md5 != null && !info.md5.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 102), info.md5);
		}
		if (info.url != null && !info.url.equals("")) {
			JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[]{}, 3), info.url);
		}
		if (info.icon != null && !info.icon.equals("")) {
			JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[]{}, 51), info.icon);
		}
		if (info.description != null && !info.description.equals("")) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 44), info.description);
		}
		return jsonObject;
	}
}
