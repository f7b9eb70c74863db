/*
 * Maps AdProductInfo to and from JSON: six string fields, a list of CouponInfo objects and a
 * nested SpikeInfo. parseJson and toJson cast to AdProductInfo and delegate to the static helpers.
 * Reading turns a JSON null in each string into the empty string, and writing skips strings that
 * are null or empty. The coupon list and SpikeInfo are built fresh on every read; on write the
 * list is passed whole to JsonUtils.putValue, while SpikeInfo goes through putJsonModel.
 */
package com.kwad.sdk.core.json.parser;

import protect.strings.runtime.codec.impl.StringDecoder;

import com.textguard.codec.alt.AltStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

// Reads and writes AdProductInfo fields from and to JSON.
public final class AdProductInfoJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        fillFromJson((AdProductInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeToJson((AdProductInfo) model, jsonObject);
    }

    private static void fillFromJson(AdProductInfo adProductInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        adProductInfo.icon = jsonObject.optString(StringDecoder.decode(new byte[]{}, 37));
        // JSONObject.NULL.toString() is "null", which is what optString returns for a JSON null,
        // and the same check follows every string read below.
        if (JSONObject.NULL.toString().equals(adProductInfo.icon)) {
            adProductInfo.icon = "";
        }
        adProductInfo.name = jsonObject.optString(StringDecoder.decode(new byte[]{}, 39));
        if (JSONObject.NULL.toString().equals(adProductInfo.name)) {
            adProductInfo.name = "";
        }
        adProductInfo.price = jsonObject.optString(AltStringDecoder.decode(new byte[]{}, 197));
        if (JSONObject.NULL.toString().equals(adProductInfo.price)) {
            adProductInfo.price = "";
        }
        adProductInfo.originPrice = jsonObject.optString(AltStringDecoder.decode(new byte[]{}, 90));
        if (JSONObject.NULL.toString().equals(adProductInfo.originPrice)) {
            adProductInfo.originPrice = "";
        }
        // The list is reset on every read, so a reused model loses its earlier coupons, and with
        // no array the list stays empty rather than null.
        adProductInfo.couponList = new ArrayList<>();
        JSONArray jsonArray = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, 112));
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                CouponInfo couponInfo = new CouponInfo();
                // An entry that is not an object still adds a CouponInfo parsed from null, so the
                // list length equals the array length.
                couponInfo.parseJson(jsonArray.optJSONObject(i));
                adProductInfo.couponList.add(couponInfo);
            }
        }
        adProductInfo.volume = jsonObject.optString(StringDecoder.decode(new byte[]{}, 213));
        if (JSONObject.NULL.toString().equals(adProductInfo.volume)) {
            adProductInfo.volume = "";
        }
        adProductInfo.rating = jsonObject.optString(AltStringDecoder.decode(new byte[]{}, 222));
        if (JSONObject.NULL.toString().equals(adProductInfo.rating)) {
            adProductInfo.rating = "";
        }
        // seckillInfo is created even when its key is missing, in which case parseJson receives
        // null.
        adProductInfo.seckillInfo = new AdProductInfo.SpikeInfo();
        adProductInfo.seckillInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 33)));
    }

    private static JSONObject writeToJson(AdProductInfo adProductInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // An empty string is treated like null and omitted, and because reading turns absent or
        // JSON-null values into "", such fields add no key here.
        if (adProductInfo.icon != null && !adProductInfo.icon.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 27), adProductInfo.icon);
        }
        if (adProductInfo.name != null && !adProductInfo.name.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 71), adProductInfo.name);
        }
        if (adProductInfo.price != null && !adProductInfo.price.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 213), adProductInfo.price);
        }
        if (adProductInfo.originPrice != null && !adProductInfo.originPrice.equals("")) {
            JsonUtils.putValue(jsonObject, AltStringDecoder.decode(new byte[]{}, 219), adProductInfo.originPrice);
        }
        // couponList is written without a null or empty check, unlike the string fields around it.
        JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 70), adProductInfo.couponList);
        if (adProductInfo.volume != null && !adProductInfo.volume.equals("")) {
            JsonUtils.putValue(jsonObject, AltStringDecoder.decode(new byte[]{}, 57), adProductInfo.volume);
        }
        if (adProductInfo.rating != null && !adProductInfo.rating.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 20), adProductInfo.rating);
        }
        JsonUtils.putJsonModel(jsonObject, AltStringDecoder.decode(new byte[]{}, 124), adProductInfo.seckillInfo);
        return jsonObject;
    }
}
