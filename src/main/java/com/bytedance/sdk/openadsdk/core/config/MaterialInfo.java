/*
 * Value holder for one material entry: title, url, label, tag, description, key, an integer type
 * and an extra JSON object. The fields have no setters, so apart from the default constructor,
 * which leaves them null or 0, they are filled only by parse, and toJson writes them back out
 * under decoded keys. Callers read values through the getters.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.bytedance.sdk.component.utils.LogUtils;
import com.strings.internal.decode.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class MaterialInfo {
    private String label;
    private String key;
    private String title;
    private String desc;
    private String tag;
    private String url;
    private int type;
    /**
     * Kept as the same reference optJSONObject returned, and toJson puts that reference back, so
     * changes made through getExtra appear in later toJson output.
     */
    private JSONObject extra;

    public JSONObject getExtra() {
        return extra;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public String getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    /**
     * Always returns a non-null object; a null field such as an absent extra is left out, since
     * JSONObject.put with a null value removes the key, and if a put throws, the later fields are
     * skipped and the partly filled object is still returned.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, 64), title);
            jsonObject.put(guard.strings.runtime.text.codec.StringDecoder.decode(new byte[]{}, 243), url);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 187), label);
            jsonObject.put(guard.strings.runtime.text.codec.StringDecoder.decode(new byte[]{}, 109), tag);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 67), type);
            jsonObject.put(guard.strings.runtime.text.codec.StringDecoder.decode(new byte[]{}, 206), extra);
            jsonObject.put(guard.strings.runtime.text.codec.StringDecoder.decode(new byte[]{}, 145), desc);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 217), key);
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
        return jsonObject;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * A null json gives null; missing string keys give empty strings, a missing type gives 0 and a
     * missing extra stays null.
     */
    public static MaterialInfo parse(JSONObject json) {
        if (json == null) return null;
        MaterialInfo info = new MaterialInfo();
        info.title = json.optString(StringDecoder.decode(new byte[]{}, 212));
        info.tag = json.optString(guard.strings.runtime.text.codec.StringDecoder.decode(new byte[]{}, 11));
        info.label = json.optString(guard.strings.runtime.text.codec.StringDecoder.decode(new byte[]{}, 167));
        info.url = json.optString(guard.strings.runtime.text.codec.StringDecoder.decode(new byte[]{}, 58));
        info.desc = json.optString(StringDecoder.decode(new byte[]{}, 115));
        info.type = json.optInt(guard.strings.runtime.text.codec.StringDecoder.decode(new byte[]{}, 109));
        info.extra = json.optJSONObject(guard.strings.runtime.text.codec.StringDecoder.decode(new byte[]{}, 124));
        info.key = json.optString(StringDecoder.decode(new byte[]{}, 46));
        return info;
    }
}
