/*
 * Copies download-safety details between an AdInfo.DownloadSafeInfo model and a JSONObject. The
 * public parseJson and toJson cast the generic JsonModel and delegate to private static overloads,
 * which read or write each field under a key produced at runtime by one of two decoder classes.
 * Parsing overwrites fields in place on the caller's model and builds a fresh nested
 * ComplianceInfo. Serializing adds keys to a caller-supplied or new JSONObject, skipping most
 * empty strings, zero sizes and false flags. The class holds no fields, so one instance can serve
 * any number of models.
 */
package com.kwad.sdk.core.json.parser;

import textcodec.core.util.decoding.impl.TextDecoder;

import com.stringcodec.runtime.support.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class DownloadSafeInfoParser implements JsonParser {
    /**
     * With a null json this returns at once and the model keeps whatever values it had, including
     * its previous complianceInfo.
     */
    private static void parseJson(AdInfo.DownloadSafeInfo downloadSafeInfo, JSONObject json) {
        if (json != null) {
            // optString turns a JSON null into the text "null"; store it as empty instead
            downloadSafeInfo.permissionInfo = json.optString(StringDecoder.decode(new byte[0], 37));
            if (JSONObject.NULL.toString().equals(downloadSafeInfo.permissionInfo)) {
                downloadSafeInfo.permissionInfo = "";
            }
            downloadSafeInfo.appName = json.optString(TextDecoder.decode(new byte[0], 123));
            if (JSONObject.NULL.toString().equals(downloadSafeInfo.appName)) {
                downloadSafeInfo.appName = "";
            }
            downloadSafeInfo.corporationName = json.optString(TextDecoder.decode(new byte[0], 56));
            if (JSONObject.NULL.toString().equals(downloadSafeInfo.corporationName)) {
                downloadSafeInfo.corporationName = "";
            }
            // optLong yields 0 when the key is missing or cannot be read as a number, and toJson
            // treats 0 as unset.
            downloadSafeInfo.packageSize = json.optLong(TextDecoder.decode(new byte[0], 218));
            downloadSafeInfo.appVersion = json.optString(StringDecoder.decode(new byte[0], 255));
            if (JSONObject.NULL.toString().equals(downloadSafeInfo.appVersion)) {
                downloadSafeInfo.appVersion = "";
            }
            downloadSafeInfo.appPrivacyUrl = json.optString(TextDecoder.decode(new byte[0], 203));
            if (JSONObject.NULL.toString().equals(downloadSafeInfo.appPrivacyUrl)) {
                downloadSafeInfo.appPrivacyUrl = "";
            }
            downloadSafeInfo.appPermissionInfoUrl = json.optString(StringDecoder.decode(new byte[0], 18));
            if (JSONObject.NULL.toString().equals(downloadSafeInfo.appPermissionInfoUrl)) {
                downloadSafeInfo.appPermissionInfoUrl = "";
            }
            downloadSafeInfo.introductionInfo = json.optString(TextDecoder.decode(new byte[0], 33));
            if (JSONObject.NULL.toString().equals(downloadSafeInfo.introductionInfo)) {
                downloadSafeInfo.introductionInfo = "";
            }
            downloadSafeInfo.introductionInfoUrl = json.optString(TextDecoder.decode(new byte[0], 45));
            if (JSONObject.NULL.toString().equals(downloadSafeInfo.introductionInfoUrl)) {
                downloadSafeInfo.introductionInfoUrl = "";
            }
            // Plain optBoolean gives false for a missing key, which matches toJson writing these
            // two switches only when true.
            downloadSafeInfo.secWindowPopNoWifiSwitch = json.optBoolean(StringDecoder.decode(new byte[0], 165));
            downloadSafeInfo.secWindowPopSwitch = json.optBoolean(StringDecoder.decode(new byte[0], 62));
            // Here the fallback for a missing or non-boolean value is not false but the decoded
            // text passed to Boolean, which is true only if that text equals "true" ignoring case;
            // toJson writes this flag whether true or false, unlike the two switches above.
            downloadSafeInfo.downloadPauseEnable = json.optBoolean(TextDecoder.decode(new byte[0], 178),
                    new Boolean(TextDecoder.decode(new byte[0], 205)).booleanValue());
            downloadSafeInfo.windowPopUrl = json.optString(TextDecoder.decode(new byte[0], 239));
            if (JSONObject.NULL.toString().equals(downloadSafeInfo.windowPopUrl)) {
                downloadSafeInfo.windowPopUrl = "";
            }
            // Same fallback rule as downloadPauseEnable, with its own decoded default text.
            downloadSafeInfo.webPageTipbarSwitch = json.optBoolean(TextDecoder.decode(new byte[0], 212),
                    new Boolean(StringDecoder.decode(new byte[0], 26)).booleanValue());
            downloadSafeInfo.webPageTipbarText = json.optString(StringDecoder.decode(new byte[0], 93));
            if (JSONObject.NULL.toString().equals(downloadSafeInfo.webPageTipbarText)) {
                downloadSafeInfo.webPageTipbarText = "";
            }
            downloadSafeInfo.autoDownloadUrl = json.optString(TextDecoder.decode(new byte[0], 79));
            if (JSONObject.NULL.toString().equals(downloadSafeInfo.autoDownloadUrl)) {
                downloadSafeInfo.autoDownloadUrl = "";
            }
            // A new ComplianceInfo replaces any earlier one on every parse with non-null json, and
            // it is attached before its own parseJson runs.
            AdInfo.ComplianceInfo complianceInfo = new AdInfo.ComplianceInfo();
            downloadSafeInfo.complianceInfo = complianceInfo;
            // optJSONObject returns null when the key is absent or not an object, and that null is
            // handed to ComplianceInfo.parseJson as is.
            complianceInfo.parseJson(json.optJSONObject(TextDecoder.decode(new byte[0], 185)));
            downloadSafeInfo.recordNumber = json.optString(TextDecoder.decode(new byte[0], 37));
            if (JSONObject.NULL.toString().equals(downloadSafeInfo.recordNumber)) {
                downloadSafeInfo.recordNumber = "";
            }
        }
    }

    /**
     * Writes the model's non-default fields into json, creating a new JSONObject when none is
     * given, and returns the same object it wrote to.
     */
    private static JSONObject toJson(AdInfo.DownloadSafeInfo downloadSafeInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A string field is written only when it is neither null nor empty, so null and "" are
        // both omitted; parseJson, given a missing key, sets such a field to "" rather than null.
        String permissionInfo = downloadSafeInfo.permissionInfo;
        if (permissionInfo != null && !permissionInfo.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 248), downloadSafeInfo.permissionInfo);
        }
        String appName = downloadSafeInfo.appName;
        if (appName != null && !appName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 146), downloadSafeInfo.appName);
        }
        String corporationName = downloadSafeInfo.corporationName;
        if (corporationName != null && !corporationName.equals("")) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[0], 113), downloadSafeInfo.corporationName);
        }
        // Zero means unset here; any other size, including a negative one, is written.
        if (downloadSafeInfo.packageSize != 0) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[0], 172), downloadSafeInfo.packageSize);
        }
        String appVersion = downloadSafeInfo.appVersion;
        if (appVersion != null && !appVersion.equals("")) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[0], 29), downloadSafeInfo.appVersion);
        }
        String appPrivacyUrl = downloadSafeInfo.appPrivacyUrl;
        if (appPrivacyUrl != null && !appPrivacyUrl.equals("")) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[0], 71), downloadSafeInfo.appPrivacyUrl);
        }
        String appPermissionInfoUrl = downloadSafeInfo.appPermissionInfoUrl;
        if (appPermissionInfoUrl != null && !appPermissionInfoUrl.equals("")) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[0], 0), downloadSafeInfo.appPermissionInfoUrl);
        }
        String introductionInfo = downloadSafeInfo.introductionInfo;
        if (introductionInfo != null && !introductionInfo.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 180), downloadSafeInfo.introductionInfo);
        }
        String introductionInfoUrl = downloadSafeInfo.introductionInfoUrl;
        if (introductionInfoUrl != null && !introductionInfoUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 80), downloadSafeInfo.introductionInfoUrl);
        }
        // Only a true value is written, matching the false that optBoolean returns for a missing
        // key.
        if (downloadSafeInfo.secWindowPopNoWifiSwitch) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 178), downloadSafeInfo.secWindowPopNoWifiSwitch);
        }
        if (downloadSafeInfo.secWindowPopSwitch) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[0], 221), downloadSafeInfo.secWindowPopSwitch);
        }
        // Written whether true or false, since parseJson's default for this flag may be true.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 0), downloadSafeInfo.downloadPauseEnable);
        String windowPopUrl = downloadSafeInfo.windowPopUrl;
        if (windowPopUrl != null && !windowPopUrl.equals("")) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[0], 176), downloadSafeInfo.windowPopUrl);
        }
        // Also written unconditionally, for the same reason as downloadPauseEnable.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 215), downloadSafeInfo.webPageTipbarSwitch);
        String webPageTipbarText = downloadSafeInfo.webPageTipbarText;
        if (webPageTipbarText != null && !webPageTipbarText.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 222), downloadSafeInfo.webPageTipbarText);
        }
        String autoDownloadUrl = downloadSafeInfo.autoDownloadUrl;
        if (autoDownloadUrl != null && !autoDownloadUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 238), downloadSafeInfo.autoDownloadUrl);
        }
        // complianceInfo goes to putModel with no null check here, so what a null nested model
        // produces is left to JsonUtils.
        JsonUtils.putModel(json, StringDecoder.decode(new byte[0], 103), downloadSafeInfo.complianceInfo);
        String recordNumber = downloadSafeInfo.recordNumber;
        if (recordNumber != null && !recordNumber.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 147), downloadSafeInfo.recordNumber);
        }
        return json;
    }

    /**
     * Casting to DownloadSafeInfo means any other JsonModel type throws ClassCastException; a null
     * model fails only when json is non-null.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((AdInfo.DownloadSafeInfo) jsonModel, json);
    }

    /**
     * Same cast as parseJson; a null model throws NullPointerException on the first field read.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdInfo.DownloadSafeInfo) jsonModel, json);
    }
}
