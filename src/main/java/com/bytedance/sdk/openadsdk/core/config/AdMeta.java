/*
 * Holds an ad's metadata JSON together with a version, title and description read from it, plus a
 * ready flag that is not parsed but set by callers through setReady.
 */
package com.bytedance.sdk.openadsdk.core.config;

import obfuscation.strings.runtime.codec.bytes.ByteArrayStringDecoder;

import com.obfuscation.text.codec.StringDecoder;
import com.bytedance.sdk.openadsdk.core.ugeno.template.TemplateConfig2;

import org.json.JSONObject;

public class AdMeta {
    private JSONObject json;
    private int version;
    private String title;

    private String description;
    private boolean ready;

    public String getDescription() {
        return description;
    }

    /**
     * A null object leaves json, title and description null and version 0. A present object
     * without those keys gives 0 and empty strings instead.
     */
    public AdMeta(JSONObject obj) {
        if (obj != null) {
            this.json = obj;
            this.version = obj.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 173));
            this.title = obj.optString(StringDecoder.decode(new byte[]{}, 210));
            this.description = obj.optString(ByteArrayStringDecoder.decode(new byte[]{}, 177));
        }

        TemplateConfig2 config = new TemplateConfig2();
        config.setDescription(getDescription());
        config.setTitle(getTitle());
    }


    public int getVersion() {
        return version;
    }

    public String getTitle() {
        return title;
    }

    public JSONObject getJson() {
        return json;
    }

    /**
     * Returns the same stored reference as getJson.
     */
    public JSONObject getJsonObject() {
        return json;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }
}
