// Stand-in for the Kuaishou ad SDK config item (not in the tree): a keyed value with a default, read from the config JSON and kept in SharedPreferences.
package com.kwad.sdk.core.config.item;

import android.content.SharedPreferences;

import org.json.JSONObject;

public abstract class ConfigItem<T> {
    private final String key;
    private final T defaultValue;
    private T value;

    public ConfigItem(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
    }

    public String getKey() { return key; }

    public T getDefaultValue() { return defaultValue; }

    public T getValue() { return value; }

    public void setValue(T value) { this.value = value; }

    public abstract void loadFromJson(JSONObject json);

    public abstract void loadFromPreferences(SharedPreferences preferences);

    public abstract void saveToEditor(SharedPreferences.Editor editor);
}
