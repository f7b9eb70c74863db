/*
 * Selects the first block of a requested type from a list and builds a merged JSON description
 * from that block's data. mergeMatching does the selection and hands the block's data to
 * mergeJson. mergeJson merges one nested object of the data into another, copies the top level
 * while dropping one key and substituting the merged object under another, sets one fixed entry,
 * then overlays entries from the optional extend object onto a nested object of the result. Values
 * are shared by reference rather than deep-copied, so the input data can change as a side effect.
 */
package com.bytedance.sdk.component.adexpress.dynamic.layout;

import app.util.text.codec.bytes.ByteArrayStringDecoder;

import android.text.TextUtils;

import com.strings.text.codec.StringDecoder;
import com.bytedance.sdk.component.adexpress.dynamic.model.DynamicInfo;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonMerger {

    /**
     * Returns null for a null or empty list, when no non-null block has the given type, or when
     * the matching block has no data; only the first match is used.
     */
    public JSONObject mergeMatching(List<DynamicInfo.Block> list, int type, JSONObject extend) {
        DynamicInfo.Block cloneSpec = null;
        if (list == null || list.size() <= 0) {
            return null;
        }
        Iterator<DynamicInfo.Block> bodyBlock = list.iterator();
        while (true) {
            if (bodyBlock.hasNext()) {
                DynamicInfo.Block next = bodyBlock.next();
                if (next != null && next.type == type) {
                    cloneSpec = next;
                    break;
                }
            } else {
                break;
            }
        }
        if (cloneSpec == null || cloneSpec.data == null) {
            return null;
        }
        return mergeJson(cloneSpec.data, extend);
    }

    /**
     * optJSONObject returns the stored instance, so copying dBase's entries into adDB modifies the
     * nested object inside spec itself; on equal keys the dBase value wins.
     */
    static JSONObject mergeJson(JSONObject spec, JSONObject extend) {
        JSONObject specValue = new JSONObject();
        try {
            JSONObject adDB = spec.optJSONObject(ByteArrayStringDecoder.decode(new byte[]{}, 224));
            JSONObject dBase = spec.optJSONObject(StringDecoder.decode(new byte[]{}, 86));
            if (adDB != null && dBase != null) {
                Iterator<String> oKeys = dBase.keys();
                while (oKeys.hasNext()) {
                    String key = oKeys.next();
                    adDB.put(key, dBase.opt(key));
                }
            }
            // One decoded key is left out of the copy and another gets adDB in place of its
            // original value; if adDB is null, Android's JSONObject.put with a null value drops
            // that key instead.
            Iterator<String> iKeys_ = spec.keys();
            while (iKeys_.hasNext()) {
                String key = iKeys_.next();
                if (!TextUtils.equals(key, StringDecoder.decode(new byte[]{}, 245))) {
                    if (TextUtils.equals(key, ByteArrayStringDecoder.decode(new byte[]{}, 49))) {
                        specValue.put(key, adDB);
                    } else {
                        specValue.put(key, spec.opt(key));
                    }
                }
            }
            // Set after the copy loop so this fixed value overrides whatever was copied under the
            // same key.
            specValue.put(StringDecoder.decode(new byte[]{}, 63), StringDecoder.decode(new byte[]{}, 206));
            // extend is optional, and the overlay runs only when both nested objects exist; since
            // spec.opt shares nested objects, writing into specDB also writes into the matching
            // object of spec, and one decoded key is never overlaid.
            JSONObject moudleDB = extend == null ? null : extend.optJSONObject(ByteArrayStringDecoder.decode(new byte[]{}, 176));
            JSONObject specDB = specValue.optJSONObject(ByteArrayStringDecoder.decode(new byte[]{}, 206));
            if (moudleDB != null && specDB != null) {
                Iterator<String> mKeys = moudleDB.keys();
                while (mKeys.hasNext()) {
                    String key = mKeys.next();
                    if (!StringDecoder.decode(new byte[]{}, 188).equals(key)) {
                        specDB.put(key, moudleDB.opt(key));
                    }
                }
            }
        } catch (JSONException e) {
            // Whatever was merged before the failure is returned
        }
        return specValue;
    }
}
