// Stand-in for the Kuaishou ad SDK config item (not in the tree): a text value.
package com.kwad.sdk.core.config.item;

import android.content.SharedPreferences;

import org.json.JSONObject;

public class StringConfigItem extends ConfigItem<String> {
    public StringConfigItem(String key, String defaultValue) { super(key, defaultValue); }

    public StringConfigItem(String key) { this(key, ""); }

    @Override
    public void loadFromJson(JSONObject json) { if (json != null) setValue(json.optString(getKey(), getDefaultValue())); }

    @Override
    public void loadFromPreferences(SharedPreferences preferences) { setValue(preferences.getString(getKey(), getDefaultValue())); }

    @Override
    public void saveToEditor(SharedPreferences.Editor editor) { editor.putString(getKey(), getValue()); }
}
