/*
 * Converts the play duration and play count of a RewardPlayEvent to and from a JSONObject. It uses
 * the same cast-and-delegate JsonParser pair as the other parsers.
 */
package com.kwad.sdk.core.json.parser;

import app.text.runtime.codec.strings.StringDecoder;

import com.support.text.codec.ByteStringDecoder;
import com.kwad.components.ad.reward.extrareward.RewardPlayEvent;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardPlayEventJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parse((RewardPlayEvent) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((RewardPlayEvent) model, json);
    }

    private static void parse(RewardPlayEvent rewardPlayEvent, JSONObject json) {
        if (json != null) {
            // The fallback for playDuration is a decoded string parsed as an int. It is computed
            // before optInt on every call, and new Integer throws NumberFormatException if that
            // text is not numeric.
            rewardPlayEvent.playDuration = json.optInt(ByteStringDecoder.decodeBytes(new byte[]{}, 58), new Integer(ByteStringDecoder.decodeBytes(new byte[]{}, 152)).intValue());
            rewardPlayEvent.playCount = json.optInt(ByteStringDecoder.decodeBytes(new byte[]{}, 60));
        }
    }

    private static JSONObject toJson(RewardPlayEvent rewardPlayEvent, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        // playDuration is written unconditionally, even when 0. playCount below is written only
        // when non-zero.
        JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 162), rewardPlayEvent.playDuration);
        if (rewardPlayEvent.playCount != 0) {
            JsonUtils.putValue(result, ByteStringDecoder.decodeBytes(new byte[]{}, 187), rewardPlayEvent.playCount);
        }
        return result;
    }
}
