/*
 * Copies a SceneImpl's ad request fields between the model and a JSONObject. parseJson and toJson
 * cast the generic JsonModel to SceneImpl and hand off to readSceneFields and writeSceneFields.
 * Reading fills scalar fields with opt* getters and builds fresh URLPackage, AdLabelImpl,
 * SplashExtraDataImpl and NativeAdExtraDataImpl objects that parse their own nested objects.
 * Writing does the reverse: it adds only non-default scalars and passes the nested models to
 * JsonUtils.putModel. All keys come from runtime decoder calls.
 */
package com.kwad.sdk.core.json.parser;

import shield.strings.runtime.codec.impl.StringDecoder;

import com.guard.text.decode.TextDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.internal.api.AdLabelImpl;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.internal.api.SplashExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SceneJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readSceneFields((SceneImpl) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeSceneFields((SceneImpl) jsonModel, json);
    }

    private static void readSceneFields(SceneImpl sceneImpl, JSONObject json) {
        if (json == null) {
            return;
        }
        // A new URLPackage replaces any previous one on every read, even when the nested object is
        // missing; in that case optJSONObject passes null to its parseJson.
        sceneImpl.urlPackage = new URLPackage();
        sceneImpl.urlPackage.parseJson(json.optJSONObject(TextDecoder.decode(new byte[]{}, 0)));
        // Numeric fields use optLong and optInt, which give 0 when a key is absent or its value
        // isn't numeric, so a field left out of the input resets to 0 rather than keeping its old
        // value.
        sceneImpl.posId = json.optLong(TextDecoder.decode(new byte[]{}, 171));
        sceneImpl.entryScene = json.optLong(StringDecoder.decode(new byte[]{}, 45));
        sceneImpl.adNum = json.optInt(StringDecoder.decode(new byte[]{}, 233));
        sceneImpl.action = json.optInt(TextDecoder.decode(new byte[]{}, 209));
        sceneImpl.width = json.optInt(StringDecoder.decode(new byte[]{}, 139));
        sceneImpl.height = json.optInt(StringDecoder.decode(new byte[]{}, 27));
        sceneImpl.adStyle = json.optInt(TextDecoder.decode(new byte[]{}, 37));
        sceneImpl.screenOrientation = json.optInt(TextDecoder.decode(new byte[]{}, 188));
        // This follows the same pattern as the URL package: each nested helper model is recreated
        // and filled from its own sub-object.
        sceneImpl.mKsAdLabel = new AdLabelImpl();
        sceneImpl.mKsAdLabel.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 133)));
        sceneImpl.splashExtraData = new SplashExtraDataImpl();
        sceneImpl.splashExtraData.parseJson(json.optJSONObject(TextDecoder.decode(new byte[]{}, 91)));
        sceneImpl.nativeAdExtraData = new NativeAdExtraDataImpl();
        sceneImpl.nativeAdExtraData.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 5)));
        // optString turns a JSON null into the text "null". The check maps it, and also a real
        // "null" string, to "", matching the empty result for a missing key. The same applies to
        // comment, backUrl, bidResponse and bidResponseV2.
        sceneImpl.promoteId = json.optString(StringDecoder.decode(new byte[]{}, 117));
        if (JSONObject.NULL.toString().equals(sceneImpl.promoteId)) {
            sceneImpl.promoteId = "";
        }
        sceneImpl.comment = json.optString(TextDecoder.decode(new byte[]{}, 76));
        if (JSONObject.NULL.toString().equals(sceneImpl.comment)) {
            sceneImpl.comment = "";
        }
        // Both commission rates are read as long, so fractional JSON numbers are truncated by
        // optLong.
        sceneImpl.userCommRateBuying = json.optLong(StringDecoder.decode(new byte[]{}, 172));
        sceneImpl.userCommRateSharing = json.optLong(StringDecoder.decode(new byte[]{}, 158));
        sceneImpl.backUrl = json.optString(TextDecoder.decode(new byte[]{}, 153));
        if (JSONObject.NULL.toString().equals(sceneImpl.backUrl)) {
            sceneImpl.backUrl = "";
        }
        sceneImpl.bidResponse = json.optString(StringDecoder.decode(new byte[]{}, 79));
        if (JSONObject.NULL.toString().equals(sceneImpl.bidResponse)) {
            sceneImpl.bidResponse = "";
        }
        sceneImpl.bidResponseV2 = json.optString(TextDecoder.decode(new byte[]{}, 89));
        if (JSONObject.NULL.toString().equals(sceneImpl.bidResponseV2)) {
            sceneImpl.bidResponseV2 = "";
        }
    }

    private static JSONObject writeSceneFields(SceneImpl sceneImpl, JSONObject json) {
        // When the caller gives an object, the fields are written into it, so existing keys stay
        // and the same instance is returned; otherwise a fresh one is started.
        if (json == null) {
            json = new JSONObject();
        }
        // Nested models go through JsonUtils.putModel every time, unlike the scalars below.
        JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 209), sceneImpl.urlPackage);
        long posId = sceneImpl.posId;
        // Zero counts as unset: posId 0 adds no key, while posId 1234 adds it with that value. The
        // other numeric fields follow this rule.
        if (posId != 0) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 58), posId);
        }
        long entryScene = sceneImpl.entryScene;
        if (entryScene != 0) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 75), entryScene);
        }
        int adNum = sceneImpl.adNum;
        if (adNum != 0) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 55), adNum);
        }
        int action = sceneImpl.action;
        if (action != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 26), action);
        }
        int width = sceneImpl.width;
        if (width != 0) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 166), width);
        }
        int height = sceneImpl.height;
        if (height != 0) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 223), height);
        }
        int adStyle = sceneImpl.adStyle;
        if (adStyle != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 179), adStyle);
        }
        int screenOrientation = sceneImpl.screenOrientation;
        if (screenOrientation != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 36), screenOrientation);
        }
        JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 157), sceneImpl.mKsAdLabel);
        JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 26), sceneImpl.splashExtraData);
        JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 116), sceneImpl.nativeAdExtraData);
        // Strings are written only when non-null and non-empty, so an "" produced from a JSON null
        // on reading is also left out.
        String promoteId = sceneImpl.promoteId;
        if (promoteId != null && !promoteId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 209), sceneImpl.promoteId);
        }
        String comment = sceneImpl.comment;
        if (comment != null && !comment.equals("")) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 191), sceneImpl.comment);
        }
        long userCommRateBuying = sceneImpl.userCommRateBuying;
        if (userCommRateBuying != 0) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 239), userCommRateBuying);
        }
        long userCommRateSharing = sceneImpl.userCommRateSharing;
        if (userCommRateSharing != 0) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 226), userCommRateSharing);
        }
        String backUrl = sceneImpl.backUrl;
        if (backUrl != null && !backUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 141), sceneImpl.backUrl);
        }
        String bidResponse = sceneImpl.bidResponse;
        if (bidResponse != null && !bidResponse.equals("")) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 219), sceneImpl.bidResponse);
        }
        String bidResponseV2 = sceneImpl.bidResponseV2;
        if (bidResponseV2 != null && !bidResponseV2.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 37), sceneImpl.bidResponseV2);
        }
        return json;
    }
}
