// Stand-in for the Kuaishou ad SDK config item (not in the tree): a long value.
package com.kwad.sdk.core.config.item;

import android.content.SharedPreferences;

import org.json.JSONObject;

public class LongConfigItem extends ConfigItem<Long> {
    public LongConfigItem(String key, long defaultValue) { super(key, defaultValue); }

    public LongConfigItem(String key) { this(key, 0L); }

    public Long getLongValue() { return getValue(); }

    @Override
    public void loadFromJson(JSONObject json) { if (json != null) setValue(json.optLong(getKey(), getDefaultValue())); }

    @Override
    public void loadFromPreferences(SharedPreferences preferences) { setValue(preferences.getLong(getKey(), getDefaultValue())); }

    @Override
    public void saveToEditor(SharedPreferences.Editor editor) { editor.putLong(getKey(), getValue()); }
}
