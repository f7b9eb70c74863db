/*
 * Answers the page with the current ad's JSON plus up to three related ads taken from the list
 * given at construction. The requested count comes from the payload, defaults to 3, and is capped
 * by the list size and by a limit of three. The reply nests the current ad in a one-element array
 * and the related ads in a second array, each wrapped in its own object under one outer result
 * object.
 */
package com.bytedance.sdk.openadsdk.core.jsb.handler;

import stringguard.runtime.codec.decode.internal.ByteArrayStringDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stringguard.shared.codec.StringDecoder;
import com.bytedance.sdk.component.jsbridge.BindTarget;
import com.bytedance.sdk.component.jsbridge.BridgeContext;
import com.bytedance.sdk.component.jsbridge.ConfigLoader;
import com.bytedance.sdk.openadsdk.core.config.AdMeta;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 返回当前广告及关联广告的数据
 */
public class RelatedAdsHandler extends BindTarget<JSONObject, JSONObject> {

    private AdMeta adData;

    /**
     * 关联广告信息
     */
    private List<JSONObject> ads;

    public RelatedAdsHandler(AdMeta adData, List<JSONObject> ads) {
        this.adData = adData;
        this.ads = ads;
    }

    public static void register(ConfigLoader sdkJsbEvent, AdMeta adData, List<JSONObject> ads) {
        sdkJsbEvent.bind(ByteArrayStringDecoder.decode(new byte[]{}, 168), new RelatedAdsHandler(adData, ads));
    }

    @Nullable
    @Override
    public JSONObject invoke(@NonNull JSONObject sdkJsbDispatcher, @NonNull BridgeContext sdkJsbEvent) throws Exception {
        JSONObject retJson = new JSONObject();
        int num = -1;
        if (sdkJsbDispatcher != null) {
            // Defaults to 3 when the key is missing. A request of 0 stays 0 and yields an empty
            // related list.
            num = sdkJsbDispatcher.optInt(StringDecoder.decode(new byte[]{}, 129), 3);
        }
        // Negative counts are reset to the default of 3 rather than rejected.
        if (num < 0) {
            num = 3;
        }
        JSONObject adObj = new JSONObject();
        JSONArray adArray = new JSONArray();
        // JSONArray.put returns the array itself, so what is stored is an array holding only the
        // current ad's JSON.
        adObj.put(StringDecoder.decode(new byte[]{}, 53), adArray.put(adData.getJson()));
        retJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 167), adObj);

        JSONArray relatedAdArray = new JSONArray();
        // A null or empty list leaves the related array empty, but it is still included in the
        // reply.
        if (ads != null && ads.size() > 0) {
            // Examples: a request for 5 with 2 ads gives 2; a request for 5 with 10 ads gives 3
            // after the cap below.
            if (num > ads.size()) {
                num = ads.size();
            }
            // 目前最多展示3个
            num = Math.min(num, 3);
            for (int i = 0; i < num; i++) {
                // Takes the first num entries in list order.
                relatedAdArray.put(i, ads.get(i));
            }
        }
        JSONObject relatedAds = new JSONObject();
        relatedAds.put(StringDecoder.decode(new byte[]{}, 169), relatedAdArray);
        retJson.put(StringDecoder.decode(new byte[]{}, 84), relatedAds);
        JSONObject result = new JSONObject();
        result.put(ByteArrayStringDecoder.decode(new byte[]{}, 227), retJson);
        return result;
    }
}
