// Stand-in for the Kuaishou ad SDK config item (not in the tree): a double value.
package com.kwad.sdk.core.config.item;

import android.content.SharedPreferences;

import org.json.JSONObject;

public class DoubleConfigItem extends ConfigItem<Double> {
    public DoubleConfigItem(String key, double defaultValue) { super(key, defaultValue); }

    public Double getDoubleValue() { return getValue(); }

    @Override
    public void loadFromJson(JSONObject json) { if (json != null) setValue(json.optDouble(getKey(), getDefaultValue())); }

    @Override
    public void loadFromPreferences(SharedPreferences preferences) { setValue(Double.longBitsToDouble(preferences.getLong(getKey(), Double.doubleToLongBits(getDefaultValue())))); }

    @Override
    public void saveToEditor(SharedPreferences.Editor editor) { editor.putLong(getKey(), Double.doubleToLongBits(getValue())); }
}
