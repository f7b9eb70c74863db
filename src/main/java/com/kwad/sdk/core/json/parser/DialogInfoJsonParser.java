/*
 * Copies the dialog settings of a RewardConfig.RewardConfigInfo, one int style plus nine strings,
 * between the model and a JSONObject. parseJson and toJson cast the JsonModel to RewardConfigInfo
 * and delegate to private static helpers, so another model type throws ClassCastException. Parsing
 * turns missing or null strings into empty text; building writes only non-empty strings and a
 * non-zero style.
 */
package com.kwad.sdk.core.json.parser;

import shield.strings.runtime.cipher.primary.StringDecoder;

import com.kwad.components.ad.reward.RewardConfig;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;
import com.shield.cipher.secondary.SecondaryStringDecoder;

import org.json.JSONObject;

public final class DialogInfoJsonParser implements JsonParser {
    /**
     * Returns without touching the model when the object is null; otherwise every one of the ten
     * fields is assigned, so values set earlier do not survive a parse.
     */
    private static void parseFields(RewardConfig.RewardConfigInfo rewardConfigInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt gives 0 when the key is absent or not numeric.
        rewardConfigInfo.style = json.optInt(StringDecoder.decode(new byte[]{}, 42));
        // optString yields the text "null" for a JSON null; such values are stored as empty
        String title = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 74));
        rewardConfigInfo.title = title;
        // optString returns "" for a missing key, and this check also catches the literal text
        // "null", so after parsing each string field is non-null and a stored word null becomes
        // "".
        if (JSONObject.NULL.toString().equals(title)) {
            rewardConfigInfo.title = "";
        }
        // Same rule as title: a missing key or a "null" value leaves subtitle as "".
        String subtitle = json.optString(StringDecoder.decode(new byte[]{}, 139));
        rewardConfigInfo.subtitle = subtitle;
        if (JSONObject.NULL.toString().equals(subtitle)) {
            rewardConfigInfo.subtitle = "";
        }
        // Summary, buttonText, iconUrl, targetUrl, packageName, appName and logoUrl below all
        // follow the same read-then-clear pattern.
        String summary = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 240));
        rewardConfigInfo.summary = summary;
        if (JSONObject.NULL.toString().equals(summary)) {
            rewardConfigInfo.summary = "";
        }
        String buttonText = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 23));
        rewardConfigInfo.buttonText = buttonText;
        if (JSONObject.NULL.toString().equals(buttonText)) {
            rewardConfigInfo.buttonText = "";
        }
        String iconUrl = json.optString(StringDecoder.decode(new byte[]{}, 144));
        rewardConfigInfo.iconUrl = iconUrl;
        if (JSONObject.NULL.toString().equals(iconUrl)) {
            rewardConfigInfo.iconUrl = "";
        }
        String targetUrl = json.optString(StringDecoder.decode(new byte[]{}, 173));
        rewardConfigInfo.targetUrl = targetUrl;
        if (JSONObject.NULL.toString().equals(targetUrl)) {
            rewardConfigInfo.targetUrl = "";
        }
        String packageName = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 65));
        rewardConfigInfo.packageName = packageName;
        if (JSONObject.NULL.toString().equals(packageName)) {
            rewardConfigInfo.packageName = "";
        }
        String appName = json.optString(StringDecoder.decode(new byte[]{}, 156));
        rewardConfigInfo.appName = appName;
        if (JSONObject.NULL.toString().equals(appName)) {
            rewardConfigInfo.appName = "";
        }
        String logoUrl = json.optString(StringDecoder.decode(new byte[]{}, 206));
        rewardConfigInfo.logoUrl = logoUrl;
        if (JSONObject.NULL.toString().equals(logoUrl)) {
            rewardConfigInfo.logoUrl = "";
        }
    }

    /**
     * Fills the passed object, or a new one when null, and returns it; it only adds entries, so
     * keys already present stay.
     */
    private static JSONObject buildJson(RewardConfig.RewardConfigInfo rewardConfigInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int style = rewardConfigInfo.style;
        // Style 0 counts as unset and is left out.
        if (style != 0) {
            JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 44), style);
        }
        String title = rewardConfigInfo.title;
        // A string is written only when non-null and non-empty, so a title cleared from "null" to
        // "" during parsing is not written back.
        if (title != null && !title.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 48), rewardConfigInfo.title);
        }
        String subtitle = rewardConfigInfo.subtitle;
        if (subtitle != null && !subtitle.equals("")) {
            JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 80), rewardConfigInfo.subtitle);
        }
        String summary = rewardConfigInfo.summary;
        if (summary != null && !summary.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 232), rewardConfigInfo.summary);
        }
        String buttonText = rewardConfigInfo.buttonText;
        if (buttonText != null && !buttonText.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 49), rewardConfigInfo.buttonText);
        }
        String iconUrl = rewardConfigInfo.iconUrl;
        if (iconUrl != null && !iconUrl.equals("")) {
            JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 192), rewardConfigInfo.iconUrl);
        }
        String targetUrl = rewardConfigInfo.targetUrl;
        if (targetUrl != null && !targetUrl.equals("")) {
            JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 68), rewardConfigInfo.targetUrl);
        }
        String packageName = rewardConfigInfo.packageName;
        if (packageName != null && !packageName.equals("")) {
            JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 47), rewardConfigInfo.packageName);
        }
        String appName = rewardConfigInfo.appName;
        if (appName != null && !appName.equals("")) {
            JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 89), rewardConfigInfo.appName);
        }
        String logoUrl = rewardConfigInfo.logoUrl;
        if (logoUrl != null && !logoUrl.equals("")) {
            // With every field empty or zero the result has no added entries, for example a
            // freshly parsed empty JSON object gives back an object with none.
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 181), rewardConfigInfo.logoUrl);
        }
        return json;
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((RewardConfig.RewardConfigInfo) model, json);
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((RewardConfig.RewardConfigInfo) model, json);
    }
}
