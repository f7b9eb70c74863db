// Stand-in for the Kuaishou ad SDK config item (not in the tree): an int value; enabled when it is 1.
package com.kwad.sdk.core.config.item;

import android.content.SharedPreferences;

import org.json.JSONObject;

public class IntConfigItem extends ConfigItem<Integer> {
    public IntConfigItem(String key, int defaultValue) { super(key, defaultValue); }

    public Integer getIntValue() { return getValue(); }

    public boolean isEnabled() { return getValue() == 1; }

    @Override
    public void loadFromJson(JSONObject json) { if (json != null) setValue(json.optInt(getKey(), getDefaultValue())); }

    @Override
    public void loadFromPreferences(SharedPreferences preferences) { setValue(preferences.getInt(getKey(), getDefaultValue())); }

    @Override
    public void saveToEditor(SharedPreferences.Editor editor) { editor.putInt(getKey(), getValue()); }
}
