// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.config.item.ConfigItem (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.config.item;

public class ConfigItem<T0> {
    public ConfigItem() { }
    public java.lang.Object getDefaultValue() { return null; }
    public java.lang.String getKey() { return null; }
    public java.lang.Object getValue() { return null; }
    public void loadFromJson(org.json.JSONObject a0) { }
    public void loadFromPreferences(android.content.SharedPreferences a0) { }
    public void saveToEditor(android.content.SharedPreferences.Editor a0) { }
}
