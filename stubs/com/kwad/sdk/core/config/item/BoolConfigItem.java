// Stand-in for the Kuaishou ad SDK config item (not in the tree): a boolean value.
package com.kwad.sdk.core.config.item;

import android.content.SharedPreferences;

import org.json.JSONObject;

public class BoolConfigItem extends ConfigItem<Boolean> {
    public BoolConfigItem(String key, boolean defaultValue) { super(key, defaultValue); }

    public BoolConfigItem(String key) { this(key, false); }

    public boolean getBooleanValue() { return getValue(); }

    @Override
    public void loadFromJson(JSONObject json) { if (json != null) setValue(json.optBoolean(getKey(), getDefaultValue())); }

    @Override
    public void loadFromPreferences(SharedPreferences preferences) { setValue(preferences.getBoolean(getKey(), getDefaultValue())); }

    @Override
    public void saveToEditor(SharedPreferences.Editor editor) { editor.putBoolean(getKey(), getValue()); }
}
