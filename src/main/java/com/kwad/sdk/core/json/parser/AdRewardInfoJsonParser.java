/*
 * Maps AdInfo.AdRewardInfo to and from JSON: two timing ints with decoded fallbacks, an int flag,
 * two boolean switches and two nested strategy models. The public methods cast and delegate to the
 * static helpers. Writing always emits the two timing values and both nested models. It emits
 * showLandingPage only when it is non-zero and each switch only when it is true, matching the 0
 * and false that optInt and optBoolean return for missing keys.
 */
package com.kwad.sdk.core.json.parser;

import protect.strings.runtime.codec.impl.StringDecoder;

import com.textguard.codec.alt.AltStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

// Reads and writes AdInfo.AdRewardInfo fields from and to JSON.
public final class AdRewardInfoJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        fillFromJson((AdInfo.AdRewardInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeToJson((AdInfo.AdRewardInfo) model, jsonObject);
    }

    private static void fillFromJson(AdInfo.AdRewardInfo adRewardInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // The fallbacks are decimal strings parsed with new Integer; text that is not an integer
        // makes this throw NumberFormatException, and the rest of the read is skipped.
        adRewardInfo.skipShowTime = jsonObject.optInt(AltStringDecoder.decode(new byte[]{}, 255), new Integer(StringDecoder.decode(new byte[]{}, 63)).intValue());
        adRewardInfo.rewardTime = jsonObject.optInt(AltStringDecoder.decode(new byte[]{}, 239), new Integer(StringDecoder.decode(new byte[]{}, 226)).intValue());
        adRewardInfo.showLandingPage = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 242));
        adRewardInfo.rewardVideoEndCardSwitch = jsonObject.optBoolean(AltStringDecoder.decode(new byte[]{}, 6));
        adRewardInfo.recommendAggregateSwitch = jsonObject.optBoolean(AltStringDecoder.decode(new byte[]{}, 236));
        // Both nested models are replaced on every read, even when their key is absent and
        // optJSONObject yields null.
        adRewardInfo.callBackStrategyInfo = new AdInfo.CallBackStrategyInfo();
        adRewardInfo.callBackStrategyInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 77)));
        adRewardInfo.rewardFraudVerifyInfo = new AdInfo.RewardFraudVerifyInfo();
        adRewardInfo.rewardFraudVerifyInfo.parseJson(jsonObject.optJSONObject(AltStringDecoder.decode(new byte[]{}, 189)));
    }

    private static JSONObject writeToJson(AdInfo.AdRewardInfo adRewardInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // These two are written even at zero, whereas the read side falls back to the decoded
        // defaults, not 0, when a key is absent.
        JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 80), adRewardInfo.skipShowTime);
        JsonUtils.putValue(jsonObject, AltStringDecoder.decode(new byte[]{}, 176), adRewardInfo.rewardTime);
        if (adRewardInfo.showLandingPage != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 5), adRewardInfo.showLandingPage);
        }
        // A false switch adds no key, and false is also what optBoolean gives an absent key.
        if (adRewardInfo.rewardVideoEndCardSwitch) {
            JsonUtils.putValue(jsonObject, AltStringDecoder.decode(new byte[]{}, 232), adRewardInfo.rewardVideoEndCardSwitch);
        }
        if (adRewardInfo.recommendAggregateSwitch) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 253), adRewardInfo.recommendAggregateSwitch);
        }
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(new byte[]{}, 106), adRewardInfo.callBackStrategyInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(new byte[]{}, 18), adRewardInfo.rewardFraudVerifyInfo);
        return jsonObject;
    }
}
