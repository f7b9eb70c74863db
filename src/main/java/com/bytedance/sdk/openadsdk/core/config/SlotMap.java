/*
 * Turns a JSON object's keyed slot entries into a map of ItemValue records, keeping only valid
 * ones, and can write that map back as JSON. Static lookups take an AdInfo3, fetch its SlotMap and
 * read one field of the entry for a key. They return an empty string or 0 when the info, map or
 * entry is absent. hasValue combines presence of the key with a non-empty value.
 */
package com.bytedance.sdk.openadsdk.core.config;

import obfuscation.strings.runtime.codec.bytes.ByteArrayStringDecoder;

import android.text.TextUtils;

import com.obfuscation.text.codec.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SlotMap {
    /**
     * Filled only with entries that passed isValid in the constructor. The map is public, so
     * entries put later are not checked.
     */
    public Map<String, ItemValue> entries = new HashMap<>();

    /**
     * A null obj, or any failure while reading, is caught and logged, leaving only the entries
     * added before the failure.
     */
    public SlotMap(JSONObject obj) {
        try {
            JSONObject slots = obj.optJSONObject(ByteArrayStringDecoder.decode(new byte[]{}, 102));
            if (slots == null) {
                return;
            }
            Iterator<String> keyIterator = slots.keys();
            while (keyIterator.hasNext()) {
                String key = keyIterator.next();
                // A key whose value is not an object yields ItemValue(null), whose fields stay
                // empty, so isValid rejects it and the key is skipped.
                ItemValue item = new ItemValue(slots.optJSONObject(key));
                if (item.isValid()) {
                    entries.put(key, item);
                }
            }
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }


    /**
     * Serializes each entry with ItemValue.toJson under one key of obj. Any exception, including
     * the RuntimeException from toJson, is logged and leaves obj without the new key.
     */
    public void writeToJson(JSONObject obj) {
        try {
            JSONObject srcAdmaps = new JSONObject();
            for (Map.Entry<String, ItemValue> entry : entries.entrySet()) {
                srcAdmaps.put(entry.getKey(), entry.getValue().toJson());
            }
            obj.put(ByteArrayStringDecoder.decode(new byte[]{}, 200), srcAdmaps);
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    private static SlotMap getSlotMap(AdInfo3 info) {
        if (info == null) {
            return null;
        }
        return info.getSlotMap();
    }

    /**
     * Both checks matter: a type-3 entry is stored because its extra is set, yet its value may be
     * empty, so hasValue returns false for it.
     */
    public static boolean hasValue(AdInfo3 info, String key) {
        SlotMap slotMap = getSlotMap(info);
        if (slotMap == null) {
            return false;
        }
        if (!slotMap.entries.containsKey(key)) {
            return false;
        }
        return !TextUtils.isEmpty(getValue(info, key));
    }

    public static String getExtra(AdInfo3 info, String key) {
        SlotMap slotMap = getSlotMap(info);
        if (slotMap == null) {
            return "";
        }
        ItemValue item = slotMap.entries.get(key);
        if (item == null) {
            return "";
        }
        return item.extra;
    }

    public static String getValue(AdInfo3 info, String key) {
        SlotMap slotMap = getSlotMap(info);
        if (slotMap == null) {
            return "";
        }
        ItemValue item = slotMap.entries.get(key);
        if (item == null) {
            return "";
        }
        return item.value;
    }

    public static String getName(AdInfo3 info, String key) {
        SlotMap slotMap = getSlotMap(info);
        if (slotMap == null) {
            return "";
        }
        ItemValue item = slotMap.entries.get(key);
        if (item == null) {
            return "";
        }
        return item.name;
    }

    public static int getType(AdInfo3 info, String key) {
        SlotMap slotMap = getSlotMap(info);
        if (slotMap == null) {
            return 0;
        }
        ItemValue item = slotMap.entries.get(key);
        if (item == null) {
            return 0;
        }
        return item.type;
    }


    public static class ItemValue {
        public int type;
        public String value;
        public String name;
        public String extra;

        /**
         * A null obj throws inside the try and is logged, leaving type 0 and all strings null.
         * Missing keys give type 0 and empty strings.
         */
        public ItemValue(JSONObject obj) {
            try {
                type = obj.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 23));
                value = obj.optString(ByteArrayStringDecoder.decode(new byte[]{}, 255));
                name = obj.optString(StringDecoder.decode(new byte[]{}, 82));
                extra = obj.optString(StringDecoder.decode(new byte[]{}, 50));
            } catch (java.lang.Exception e) {
                LogUtils.error(e);
            }
        }

        /**
         * Type 3 needs a non-empty extra; every other type needs a non-empty value. For example,
         * type 3 with value set but extra empty is invalid.
         */
        public boolean isValid() {
            if (3 == type) {
                return !TextUtils.isEmpty(extra);
            }
            return !TextUtils.isEmpty(value);
        }

        /**
         * A JSONException is rethrown unchecked, so writeToJson sees it as a RuntimeException.
         */
        public JSONObject toJson() {
            JSONObject obj = new JSONObject();
            try {
                obj.put(StringDecoder.decode(new byte[]{}, 217), type);
                obj.put(StringDecoder.decode(new byte[]{}, 220), value);
                obj.put(StringDecoder.decode(new byte[]{}, 4), name);
                obj.put(ByteArrayStringDecoder.decode(new byte[]{}, 95), extra);
                return obj;
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
