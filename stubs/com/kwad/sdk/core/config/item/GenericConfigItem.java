// Stand-in for the Kuaishou ad SDK config item (not in the tree): a JSON object of named values of one type.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class GenericConfigItem<T> extends JsonObjectItemBase {
    public GenericConfigItem(String key) { super(key, new JSONObject()); }

    @SuppressWarnings("unchecked")
    public T getValue(String name) {
        JSONObject value = getValue();
        return value == null ? null : (T) value.opt(name);
    }
}
