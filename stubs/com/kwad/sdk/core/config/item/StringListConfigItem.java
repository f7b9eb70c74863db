// Stand-in for the Kuaishou ad SDK config item (not in the tree): a list of texts, a JSON array.
package com.kwad.sdk.core.config.item;

import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class StringListConfigItem extends ConfigItem<List<String>> {
    public StringListConfigItem(String key, List<String> defaultValue) { super(key, defaultValue); }

    public List<String> getStringList() { return getValue(); }

    private static List<String> toList(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) list.add(array.optString(i));
        return list;
    }

    @Override
    public void loadFromJson(JSONObject json) {
        if (json != null && json.has(getKey())) setValue(toList(json.optJSONArray(getKey())));
    }

    @Override
    public void loadFromPreferences(SharedPreferences preferences) {
        String text = preferences.getString(getKey(), null);
        if (text == null) return;
        try { setValue(toList(new JSONArray(text))); } catch (org.json.JSONException e) { setValue(getDefaultValue()); }
    }

    @Override
    public void saveToEditor(SharedPreferences.Editor editor) { editor.putString(getKey(), new JSONArray(getValue()).toString()); }
}
