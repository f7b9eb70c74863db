/*
 * Copies a RewardInfoModel's long time and int count between the model and a JSONObject. The
 * JsonParser entry points cast the generic model and delegate to static helpers.
 */
package com.kwad.sdk.core.json.parser;

import protection.runtime.strings.bytes.decoder.ByteArrayStringDecoder;

import com.obfuscation.strings.decoder.StringDecoder;
import com.kwad.components.ad.reward.model.RewardInfoModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardInfoJsonParser implements JsonParser {

	@Override
	public final void parseJson(JsonModel model, JSONObject jsonObject) {
		fromJson((RewardInfoModel) model, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
		return toJson((RewardInfoModel) model, jsonObject);
	}

	private static void fromJson(RewardInfoModel info, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		// optLong and optInt fall back to 0 for missing or non-numeric entries, and a null source
		// leaves both fields unchanged.
		info.rewardTime = jsonObject.optLong(ByteArrayStringDecoder.decode(new byte[]{}, 200));
		info.rewardCount = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 144));
	}

	private static JSONObject toJson(RewardInfoModel info, JSONObject jsonObject) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
		// Fields equal to 0 are left out, so a model with rewardTime 0 and rewardCount 2 produces
		// a one-entry object.
		if (info.rewardTime != 0) {
			JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[]{}, 69), info.rewardTime);
		}
		if (info.rewardCount != 0) {
			JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 35), info.rewardCount);
		}
		return jsonObject;
	}
}
