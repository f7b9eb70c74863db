// Stand-in for the Kuaishou ad SDK config item (not in the tree): a float value.
package com.kwad.sdk.core.config.item;

import android.content.SharedPreferences;

import org.json.JSONObject;

public class FloatConfigItem extends ConfigItem<Float> {
    public FloatConfigItem(String key, float defaultValue) { super(key, defaultValue); }

    public Float getFloatValue() { return getValue(); }

    @Override
    public void loadFromJson(JSONObject json) { if (json != null) setValue((float) json.optDouble(getKey(), getDefaultValue())); }

    @Override
    public void loadFromPreferences(SharedPreferences preferences) { setValue(preferences.getFloat(getKey(), getDefaultValue())); }

    @Override
    public void saveToEditor(SharedPreferences.Editor editor) { editor.putFloat(getKey(), getValue()); }
}
