/*
 * Turns an ad's report entries into signed JSON payloads and gates ads by server switches.
 * fromAdModel collects the ad's own id and report value, plus one pair for each object in the ad's
 * report-map JSON array. buildReportJson passes each pair through buildSignedParams, which adds a
 * timestamp and an uppercase digest signature, and stores the results as an array under one
 * decoded key. filterByConfig works on its own: it keeps the ad only when a SwitchConfig enables
 * the ad's id and every id its report map lists.
 */
package com.bytedance.sdk.openadsdk.core.reward.verify;

import guard.runtime.strings.decode.impl.StringDecoder;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.CacheUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportParam {
    public String key;
    public String value;

    public ReportParam(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Returns null only for a null list; null elements are skipped, so an empty or all-null list
     * yields an object holding an empty array.
     */
    public static JSONObject buildReportJson(List<ReportParam> params) {
        if (params == null) {
            return null;
        }
        JSONObject json = new JSONObject();

        JSONArray array = new JSONArray();
        for (ReportParam param : params) {
            if (param != null) {
                JSONObject signedParams = buildSignedParams(param.key, param.value);
                array.put(signedParams);
            }
        }

        try {
            json.put(com.shield.text.codec.StringDecoder.decode(new byte[]{}, 131), array);
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked, so callers get a RuntimeException instead of
            // a partial object.
            throw new RuntimeException(e);
        }

        return json;
    }

    public static JSONObject buildSignedParams(String key, String value) {
        JSONObject json = new JSONObject();
        // Any exception inside this block is ignored, so the result may be empty or hold only the
        // fields put before the failure.
        try{
            // Seconds since the epoch, truncated to int; the same value is both signed and stored,
            // so the reported timestamp matches the signed text.
            int timestamp = (int) (System.currentTimeMillis() / 1000);
            // The signed text joins three decoded separators with key, timestamp and value in that
            // order; changing any piece or the order changes the signature.
            String string = StringDecoder.decode(new byte[]{}, 143) +
                    key +
                    StringDecoder.decode(new byte[]{}, 226) +
                    timestamp +
                    StringDecoder.decode(new byte[]{}, 183) +
                    value;
            String sign = CacheUtils.digest(string).toUpperCase();
            json.put(StringDecoder.decode(new byte[]{}, 125), key);
            json.put(com.shield.text.codec.StringDecoder.decode(new byte[]{}, 217), timestamp);
            json.put(StringDecoder.decode(new byte[]{}, 46), sign);
            json.put(StringDecoder.decode(new byte[]{}, 137), value);
        } catch (Exception ignored) {
        }
        return json;
    }

    /**
     * 从广告内容中获取，构建参数
     */
    public static List<ReportParam> fromAdModel(AdInfo3 adModel) {
        if (adModel == null) {
            return null;
        }

        List<ReportParam> result = new ArrayList<>();
        // The ad's own id and report value come first, even when the report map is empty or
        // missing.
        result.add(new ReportParam(adModel.getUniqueId(), adModel.getReportValue()));

        String reportMap = adModel.getReportMapJson();
        if (TextUtils.isEmpty(reportMap)) {
            return result;
        }

        try {
            // Each object element adds one pair read with optString, so missing fields become
            // empty strings, and elements that are not objects are skipped; malformed JSON is
            // rethrown as a RuntimeException.
            JSONArray array = new JSONArray(reportMap);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    String key = item.optString(com.shield.text.codec.StringDecoder.decode(new byte[]{}, 34));
                    String value = item.optString(StringDecoder.decode(new byte[]{}, 81));
                    result.add(new ReportParam(key, value));
                }
            }

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return result;
    }

    /**
     * 根据 switch 过滤广告
     */
    public static AdInfo3 filterByConfig(SwitchConfig switchConfig, AdInfo3 adModel) {
        // A missing id in the switches counts the same as false, so the ad is rejected.
        if (switchConfig == null || switchConfig.switches == null || adModel == null) {
            return null;
        }

        Boolean enable = switchConfig.switches.get(adModel.getUniqueId());
        if (enable == null || !enable) {
            return null;
        }


        String reportMap = adModel.getReportMapJson();
        if (TextUtils.isEmpty(reportMap)) {
            return adModel;
        }


        // Every object in the report map must name an id switched on; the first missing or false
        // one rejects the whole ad, and unparsable JSON is logged and also rejects it. Example:
        // with switches A=true and B=false, an ad with id A whose map lists B returns null.
        try {
            JSONArray array = new JSONArray(reportMap);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    String itemId = item.optString(com.shield.text.codec.StringDecoder.decode(new byte[]{}, 72));
                    Boolean itemEnabled = switchConfig.switches.get(itemId);

                    if(itemEnabled == null || !itemEnabled) {
                        return null;
                    }
                }
            }
        } catch (JSONException e) {
            LogUtils.logError(e);
            return null;
        }
        return adModel;
    }

}
