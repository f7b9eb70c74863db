/*
 * Tallies ad events in memory and exports the tallies as nested JSON. count maps a tag string to
 * one of eleven index values, 0 to 10. The matching countCaseN or countDefault method then passes
 * a fixed type key to incrementCount, which adds one to a counter in the static three-level map
 * keyed by group key, slot and type. toJson reads that same map and mirrors it level by level
 * without clearing it, so totals keep growing for as long as the class stays loaded.
 */
package com.bytedance.sdk.openadsdk.counter;

import obfuscator.runtime.text.codec.bytes.ByteArrayStringDecoder;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.ats.AutoService;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.pitaya.PitayaConfig;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.obfuscator.text.codec.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EventCounter {

    /**
     * The outer key is the group key text, the middle key is the slot and the inner key is the
     * event type; the value is the count. The code here only adds entries and never removes them.
     */
    private static Map<String, Map<String, Map<String, Integer>>> counts = new HashMap<>();

    /**
     * Returns early on a null or empty tag. It also returns when a PitayaConfig service is found
     * and reports itself disabled; if no service is found, counting goes ahead. Failures inside
     * the try block are logged instead of thrown.
     */
    public static void count(String tag, AdInfo3 ad) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        PitayaConfig pitaya = AutoService.getService(PitayaConfig.class);
        if (pitaya != null) {
            if (!pitaya.isEnabled()) {
                return;
            }
        }
        try {
            // If getGroupKey returns a null object, String.valueOf turns it into the text null,
            // and the count is stored under that key.
            String eid = String.valueOf(AdUtils.getGroupKey(ad));
            // the tag that matches hash 1409113254 keeps this initial index
            int index = 2;
            // The slot is read once and used by whichever counter runs; a null slot would still
            // work as a key, because HashMap accepts null keys.
            String slot = AdUtils.getExtra(ad, StringDecoder.decode(new byte[]{}, 187));
            // hashCode picks a candidate case and equals confirms it, because different strings
            // can share a hash. A tag whose hash matches but whose text differs gets -1, and so
            // does any unlisted hash.
            switch (tag.hashCode()) {
                case -2093321865: {
                    index = tag.equals(ByteArrayStringDecoder.decode(new byte[]{}, 251)) ? 1 : -1;
                    break;
                }
                case -1643912491: {
                    index = tag.equals(ByteArrayStringDecoder.decode(new byte[]{}, 32)) ? 8 : -1;
                    break;
                }
                case -1643892427: {
                    index = tag.equals(ByteArrayStringDecoder.decode(new byte[]{}, 26)) ? 5 : -1;
                    break;
                }
                case 3529469: {
                    index = tag.equals(StringDecoder.decode(new byte[]{}, 152)) ? 10 : -1;
                    break;
                }
                case 211925867: {
                    index = tag.equals(ByteArrayStringDecoder.decode(new byte[]{}, 182)) ? 3 : -1;
                    break;
                }
                case 224898501: {
                    index = tag.equals(StringDecoder.decode(new byte[]{}, 236)) ? 0 : -1;
                    break;
                }
                case 566194974: {
                    index = tag.equals(StringDecoder.decode(new byte[]{}, 19)) ? 6 : -1;
                    break;
                }
                case 578633749: {
                    index = tag.equals(ByteArrayStringDecoder.decode(new byte[]{}, 47)) ? 7 : -1;
                    break;
                }
                // On a match this case leaves the initial 2 in place and only sets -1 on a
                // mismatch.
                case 1409113254: {
                    if (!tag.equals(ByteArrayStringDecoder.decode(new byte[]{}, 168))) {
                        index = -1;
                    }
                    break;
                }
                case 1912965437: {
                    index = tag.equals(ByteArrayStringDecoder.decode(new byte[]{}, 126)) ? 9 : -1;
                    break;
                }
                case 1925938071: {
                    index = tag.equals(StringDecoder.decode(new byte[]{}, 83)) ? 4 : -1;
                    break;
                }
                default: {
                    index = -1;
                    break;
                }
            }
            // Index -1 reaches the empty default, so unknown tags are ignored. Example: a tag
            // equal to the constant checked under hash 3529469 yields index 10, which calls
            // countDefault and adds one under its type key.
            switch (index) {
                case 0: {
                    countCase0(eid, slot);
                    break;
                }
                case 1: {
                    countCase1(eid, slot);
                    break;
                }
                case 2: {
                    countCase2(eid, slot);
                    break;
                }
                case 3: {
                    countCase3(eid, slot);
                    break;
                }
                case 4: {
                    countCase4(eid, slot);
                    break;
                }
                case 5: {
                    countCase5(eid, slot);
                    break;
                }
                case 6: {
                    countCase6(eid, slot);
                    break;
                }
                case 7: {
                    countCase7(eid, slot);
                    break;
                }
                case 8: {
                    countCase8(eid, slot);
                    break;
                }
                case 9: {
                    countCase9(eid, slot);
                    break;
                }
                case 10: {
                    countDefault(eid, slot);
                    break;
                }
                default: {
                    break;
                }
            }
        } catch (Throwable t) {
            LogUtils.logThrowable(t);
        }
    }

    /**
     * The countCaseN methods and countDefault differ only in the fixed type key they hand to
     * incrementCount. N matches the index chosen in count, and index 10 goes to countDefault.
     */
    private static void countCase0(String eid, String slot) {
        incrementCount(eid, slot, StringDecoder.decode(new byte[]{}, 79));
    }

    private static void countCase4(String eid, String slot) {
        incrementCount(eid, slot, StringDecoder.decode(new byte[]{}, 158));
    }

    private static void countCase6(String eid, String slot) {
        incrementCount(eid, slot, ByteArrayStringDecoder.decode(new byte[]{}, 198));
    }

    private static void countCase7(String eid, String slot) {
        incrementCount(eid, slot, StringDecoder.decode(new byte[]{}, 149));
    }

    private static void countCase9(String eid, String slot) {
        incrementCount(eid, slot, StringDecoder.decode(new byte[]{}, 73));
    }

    private static void countCase8(String eid, String slot) {
        incrementCount(eid, slot, StringDecoder.decode(new byte[]{}, 225));
    }

    private static void countCase3(String eid, String slot) {
        incrementCount(eid, slot, ByteArrayStringDecoder.decode(new byte[]{}, 120));
    }

    private static void countCase5(String eid, String slot) {
        incrementCount(eid, slot, StringDecoder.decode(new byte[]{}, 151));
    }

    private static void countCase1(String eid, String slot) {
        incrementCount(eid, slot, ByteArrayStringDecoder.decode(new byte[]{}, 31));
    }

    private static void countCase2(String eid, String slot) {
        incrementCount(eid, slot, ByteArrayStringDecoder.decode(new byte[]{}, 192));
    }

    private static void countDefault(String eid, String slot) {
        incrementCount(eid, slot, ByteArrayStringDecoder.decode(new byte[]{}, 203));
    }

    /**
     * 递增计数
     */
    private static void incrementCount(String eid, String slot, String type) {
        // Creates the group-level and slot-level maps on first use, so a new group key builds both
        // levels before the count is stored.
        Map<String, Map<String, Integer>> slotMap = counts.get(eid);
        if (slotMap == null) {
            slotMap = new HashMap<>();
            counts.put(eid, slotMap);
        }

        Map<String, Integer> typeMap = slotMap.get(slot);
        if (typeMap == null) {
            typeMap = new HashMap<>();
            slotMap.put(slot, typeMap);
        }

        // A type starts at 1 the first time it is seen and otherwise becomes count + 1, so three
        // calls with the same group, slot and type leave 3. The addition is int arithmetic and
        // would wrap past Integer.MAX_VALUE.
        Integer count = typeMap.get(type);
        if (count == null) {
            typeMap.put(type, 1);
        } else {
            typeMap.put(type, count + 1);
        }
    }

    /**
     * 转换为JSON对象
     */
    public static JSONObject toJson() {
        // An empty tally yields an empty JSONObject, not null.
        JSONObject result = new JSONObject();
        if (counts.isEmpty()) {
            return result;
        }

        // If a put fails partway through, the exception is logged and result is returned holding
        // only the groups finished before the failure. The group being built at that moment is
        // dropped, because it is only added after its inner loops complete.
        try {
            // 遍历第一层：eid
            for (Map.Entry<String, Map<String, Map<String, Integer>>> eidEntry : counts.entrySet()) {
                String eid = eidEntry.getKey();
                Map<String, Map<String, Integer>> slotMap = eidEntry.getValue();

                // 创建eid对应的JSONObject
                JSONObject eidJson = new JSONObject();
                if (slotMap != null) {
                    // 遍历第二层：slot
                    for (Map.Entry<String, Map<String, Integer>> slotEntry : slotMap.entrySet()) {
                        String slot = slotEntry.getKey();
                        Map<String, Integer> typeMap = slotEntry.getValue();

                        // 创建slot对应的JSONObject
                        JSONObject slotJson = new JSONObject();
                        if (typeMap != null) {
                            // 遍历第三层：type
                            for (Map.Entry<String, Integer> typeEntry : typeMap.entrySet()) {
                                String type = typeEntry.getKey();
                                Integer count = typeEntry.getValue();

                                // 将类型和计数添加到slotJson
                                slotJson.put(type, count);
                            }
                        }

                        // 将slot添加到eidJson
                        eidJson.put(slot, slotJson);
                    }
                }

                // 将eid添加到result
                result.put(eid, eidJson);
            }
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }

        return result;
    }
}
