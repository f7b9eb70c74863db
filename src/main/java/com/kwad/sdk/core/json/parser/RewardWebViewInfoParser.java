/*
 * Converts a RewardWebViewInfo to and from JSON; parseJson and toJson cast the model and delegate
 * to readFields and writeFields. Five string fields, two ints and one long are read with
 * optString, optInt and optLong, none with an explicit default, so a missing key yields an empty
 * string or 0. Writing omits each field that is null, empty or 0, so such a field leaves no key in
 * the output.
 */
package com.kwad.sdk.core.json.parser;

import stringprotect.runtime.internal.codec.primary.StringDecoder;

import com.stringprotect.codec.secondary.SecondaryStringDecoder;
import com.kwad.components.ad.reward.monitor.RewardWebViewInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import org.json.JSONObject;

public final class RewardWebViewInfoParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((RewardWebViewInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((RewardWebViewInfo) model, json);
    }

    private static void readFields(RewardWebViewInfo rewardWebViewInfo, JSONObject json) {
        // Null input leaves the model as it was.
        if (json == null) {
            return;
        }
        rewardWebViewInfo.event = json.optString(StringDecoder.decode(new byte[]{}, 153));
        // optString renders a JSON null as "null"; that text, and any literal "null" value, is
        // stored as an empty string.
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.event)) {
            rewardWebViewInfo.event = "";
        }
        // A missing or non-numeric status reads as 0.
        rewardWebViewInfo.status = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 223));
        rewardWebViewInfo.url = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 11));
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.url)) {
            rewardWebViewInfo.url = "";
        }
        rewardWebViewInfo.source = json.optString(StringDecoder.decode(new byte[]{}, 84));
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.source)) {
            rewardWebViewInfo.source = "";
        }
        rewardWebViewInfo.sceneId = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 88));
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.sceneId)) {
            rewardWebViewInfo.sceneId = "";
        }
        rewardWebViewInfo.pageType = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 11));
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.pageType)) {
            rewardWebViewInfo.pageType = "";
        }
        // optLong keeps values beyond the int range; a missing key gives 0.
        rewardWebViewInfo.durationMs = json.optLong(SecondaryStringDecoder.decode(new byte[]{}, 116));
        rewardWebViewInfo.timeType = json.optInt(StringDecoder.decode(new byte[]{}, 125));
    }

    private static JSONObject writeFields(RewardWebViewInfo rewardWebViewInfo, JSONObject json) {
        // A new object is made when none is passed, so the method always returns non-null.
        if (json == null) {
            json = new JSONObject();
        }
        String event = rewardWebViewInfo.event;
        // Each string goes in only when it is non-null and non-empty; an empty value stands for
        // absent, mirroring readFields.
        if (event != null && !event.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 79), rewardWebViewInfo.event);
        }
        // Numeric fields equal to 0 are skipped; 0 is the value readFields gives for an absent
        // key.
        if (rewardWebViewInfo.status != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 77), rewardWebViewInfo.status);
        }
        String url = rewardWebViewInfo.url;
        if (url != null && !url.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 101), rewardWebViewInfo.url);
        }
        String source = rewardWebViewInfo.source;
        if (source != null && !source.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 58), rewardWebViewInfo.source);
        }
        String sceneId = rewardWebViewInfo.sceneId;
        if (sceneId != null && !sceneId.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 177), rewardWebViewInfo.sceneId);
        }
        String pageType = rewardWebViewInfo.pageType;
        if (pageType != null && !pageType.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 46), rewardWebViewInfo.pageType);
        }
        // The int literal 0 is widened to long for this comparison; any non-zero duration,
        // including a negative one, is written.
        if (rewardWebViewInfo.durationMs != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 16), rewardWebViewInfo.durationMs);
        }
        if (rewardWebViewInfo.timeType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 188), rewardWebViewInfo.timeType);
        }
        return json;
    }
}
