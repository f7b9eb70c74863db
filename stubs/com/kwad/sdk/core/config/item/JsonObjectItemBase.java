// Stand-in for the Kuaishou ad SDK config item (not in the tree): base of the items whose value is a JSON object, kept in SharedPreferences as its text.
package com.kwad.sdk.core.config.item;

import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonObjectItemBase extends ConfigItem<JSONObject> {
    public JsonObjectItemBase(String key, JSONObject defaultValue) { super(key, defaultValue); }

    @Override
    public void loadFromJson(JSONObject json) {
        JSONObject value = json == null ? null : json.optJSONObject(getKey());
        if (value != null) setValue(value);
    }

    @Override
    public void loadFromPreferences(SharedPreferences preferences) {
        String text = preferences.getString(getKey(), null);
        if (text == null) return;
        try { setValue(new JSONObject(text)); } catch (JSONException e) { setValue(getDefaultValue()); }
    }

    @Override
    public void saveToEditor(SharedPreferences.Editor editor) {
        if (getValue() != null) editor.putString(getKey(), getValue().toString());
    }
}
