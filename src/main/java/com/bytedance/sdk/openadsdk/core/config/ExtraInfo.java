/*
 * Takes a title and a string holding a JSON array out of a map and turns each array element into a
 * string in the item list.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.stringcodec.runtime.core.StringDecoder;

import com.bytedance.sdk.component.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class ExtraInfo {
    private String title = "";
    private List<String> items = new ArrayList<>();

    public ExtraInfo(Map<String, Object> extra) {
        try {
            // Any exception here, such as a null map, a non-String value or malformed JSON, is
            // only logged. The title may then be null if its key was absent, and items stays an
            // empty list unless the loop ran.
            this.title = (String) extra.get(StringDecoder.decode(new byte[]{-81, -38, -84, -50, -103, -45, -92, 124, 40, 27, 89, -95, -101, -80, -65}, 183));
            String itemStr = (String) extra.get(StringDecoder.decode(new byte[]{}, 144));
            if (TextUtils.isEmpty(itemStr)) {
                return;
            }
            JSONArray jsonArray = new JSONArray(itemStr);
            this.items = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                // optString yields "" for a missing element and the string form of non-string
                // values.
                this.items.add(jsonArray.optString(i));
            }
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }

    public List<String> getItems() {
        return this.items;
    }

    public String getTitle() {
        return this.title;
    }
}
