// Stand-in for the Kuaishou ad SDK config item (not in the tree): a JSON object value, kept as its text.
package com.kwad.sdk.core.config.item;

import android.content.SharedPreferences;

import org.json.JSONObject;

public class ObjectConfigItem extends ConfigItem<String> {
    public ObjectConfigItem(String key, String defaultValue) { super(key, defaultValue); }

    public ObjectConfigItem(String key, String defaultValue, boolean flag) { this(key, defaultValue); }

    @Override
    public void loadFromJson(JSONObject json) {
        if (json == null) return;
        JSONObject value = json.optJSONObject(getKey());
        setValue(value != null ? value.toString() : getDefaultValue());
    }

    @Override
    public void loadFromPreferences(SharedPreferences preferences) { setValue(preferences.getString(getKey(), getDefaultValue())); }

    @Override
    public void saveToEditor(SharedPreferences.Editor editor) { editor.putString(getKey(), getValue()); }
}
