// Stand-in for the Kuaishou ad SDK config item (not in the tree): the preload settings, a JSON object.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class PreloadConfigItem extends JsonObjectItemBase {
    // the key is not known here
    public PreloadConfigItem() { super("", new JSONObject()); }
}
