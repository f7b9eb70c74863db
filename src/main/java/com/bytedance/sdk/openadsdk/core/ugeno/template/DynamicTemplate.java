/*
 * Parses, validates and serializes a template made of a URL, a version and a list of resources,
 * each with a name, path and order. fromJsonString2 and fromJson2 build an instance from JSON and
 * return null unless both URL and version are non-empty. toJsonString does the reverse and also
 * returns null for an invalid instance. The copy constructor takes its fields from any
 * TemplateData, so a base object can be wrapped to gain this JSON form. isValid is the rule that
 * both directions share.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.template;

import android.text.TextUtils;

import com.strings.encoded.text.StringDecoder;
import com.bytedance.sdk.component.adexpress.template.model.TemplateData;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vendor.strings.text.codec.impl.EncodedStrings;

public class DynamicTemplate extends TemplateData {

    public static DynamicTemplate fromJsonString2(String str) {
        // Null or empty text returns null without parsing.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            return fromJson2(new JSONObject(str));
        } catch (JSONException e) {
            // Malformed JSON is printed and mapped to null, the same result as an invalid
            // template.
            LogUtils.printStackTrace(e);
            return null;
        }
    }

    public static DynamicTemplate fromJson2(JSONObject json) {
        if (json == null) {
            return null;
        }
        DynamicTemplate dynamicTemplate = new DynamicTemplate();
        dynamicTemplate.setUrl(json.optString(StringDecoder.decode(new byte[]{},
                141)));
        dynamicTemplate.setVersion(json.optString(StringDecoder.decode(new byte[]{},
                86)));
        JSONArray resourceArray = json.optJSONArray(StringDecoder.decode(new byte[]{}
                , 112));
        // A list is always set, and it is empty when the key is missing or the array is empty, so
        // a parsed template never has null resources.
        ArrayList<TemplateData.Resource> resourceList = new ArrayList<>();
        if (resourceArray != null && resourceArray.length() > 0) {
            for (int i = 0; i < resourceArray.length(); i++) {
                JSONObject resourceJson = resourceArray.optJSONObject(i);
                // Entries that are not JSON objects are skipped, e.g. an array of one object, the
                // number 5 and null yields one resource; array order is kept.
                if (resourceJson != null) {
                    TemplateData.Resource resource = new TemplateData.Resource();
                    resource.setName(resourceJson.optString(StringDecoder.decode(new byte[]{}
                            , 43)));
                    resource.setPath(resourceJson.optString(StringDecoder.decode(new byte[]{}
                            , 240)));
                    // A missing order defaults to 0 through optInt; a missing name or path becomes
                    // an empty string through optString.
                    resource.setOrder(resourceJson.optInt(StringDecoder.decode(new byte[]{}
                            , 39)));
                    resourceList.add(resource);
                }
            }
        }
        dynamicTemplate.setResources(resourceList);
        // Resources play no part in validity, so a template with a URL and a version but no
        // resources is accepted.
        if (dynamicTemplate.isValid()) {
            return dynamicTemplate;
        }
        return null;
    }

    @Override
    public String toJsonString() {
        if (!isValid()) {
            return null;
        }
        try {
            JSONObject json = new JSONObject();
            json.putOpt(StringDecoder.decode(new byte[]{}, 57), getUrl());
            json.putOpt(EncodedStrings.decode(new byte[]{}, 112), getVersion());
            JSONArray resourceArray = new JSONArray();
            // Resources can be null when they came through the copy constructor; an empty array is
            // then still written.
            if (getResources() != null) {
                for (TemplateData.Resource resource : getResources()) {
                    // Null entries are skipped rather than written as JSON null.
                    if (resource != null) {
                        JSONObject resourceJson = new JSONObject();
                        resourceJson.putOpt(EncodedStrings.decode(new byte[]{}, 104), resource.getName());
                        resourceJson.putOpt(StringDecoder.decode(new byte[]{}, 235), resource.getPath());
                        resourceJson.putOpt(EncodedStrings.decode(new byte[]{}, 118), resource.getOrder());
                        resourceArray.put(resourceJson);
                    }
                }
            }
            json.putOpt(StringDecoder.decode(new byte[]{}, 241), resourceArray);
            return json.toString();
        } catch (JSONException e) {
            // Any put failure discards the whole output and returns null.
            LogUtils.printStackTrace(e);
            return null;
        }
    }

    @Override
    public boolean isValid() {
        // Both the version and the URL must be non-empty; e.g. a set URL with version "" is
        // invalid.
        return (TextUtils.isEmpty(getVersion()) || TextUtils.isEmpty(getUrl())) ? false : true;
    }

    public DynamicTemplate(TemplateData templateData) {
        // A null source leaves every field unset, so the resulting template is invalid.
        if (templateData != null) {
            setUrl(templateData.getUrl());
            setVersion(templateData.getVersion());
            setResources(templateData.getResources());
        }
    }

    public DynamicTemplate() {
    }
}
