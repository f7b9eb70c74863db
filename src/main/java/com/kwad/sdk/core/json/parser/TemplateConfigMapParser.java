/*
 * Parses and serialises a SdkConfigData.TemplateConfigMap, whose two members, couponOpenConfig and
 * couponInfoConfig, are nested TemplateConfig models. Instead of reading scalars, each member
 * hands its sub-object to TemplateConfig's own parseJson. Writing passes each member to
 * JsonUtils.putJsonModel under its own decoded key.
 */
package com.kwad.sdk.core.json.parser;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.StringDecoder;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TemplateConfigMapParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonobject) {
        parseTemplateConfigMap((SdkConfigData.TemplateConfigMap) model, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonobject) {
        return toTemplateConfigMapJson((SdkConfigData.TemplateConfigMap) model, jsonobject);
    }

    private static void parseTemplateConfigMap(SdkConfigData.TemplateConfigMap templateconfigmap, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        // Fresh TemplateConfig instances replace the old ones on every parse, so previous values
        // are dropped even when the sub-object is absent. optJSONObject returns null for a missing
        // or non-object value, and that null is what reaches parseJson.
        templateconfigmap.couponOpenConfig = new TemplateConfig();
        templateconfigmap.couponOpenConfig.parseJson(jsonobject.optJSONObject(StringDecoder.decode(new byte[]{}, 79)));
        templateconfigmap.couponInfoConfig = new TemplateConfig();
        templateconfigmap.couponInfoConfig.parseJson(jsonobject.optJSONObject(StringDecoder.decode(new byte[]{}, 49)));
    }

    private static JSONObject toTemplateConfigMapJson(SdkConfigData.TemplateConfigMap templateconfigmap, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        // Neither member is checked for null here; both go straight to putJsonModel.
        JsonUtils.putJsonModel(jsonobject, StringDecoder.decode(new byte[]{}, 129), templateconfigmap.couponOpenConfig);
        JsonUtils.putJsonModel(jsonobject, com.strings.codec.internal.StringDecoder.decode(new byte[]{}, 82), templateconfigmap.couponInfoConfig);
        return jsonobject;
    }
}
