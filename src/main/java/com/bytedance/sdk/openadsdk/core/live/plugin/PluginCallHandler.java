/*
 * Receives calls from a live-room plugin as SparseArray arguments, wraps each in a PluginValueSet
 * and dispatches on the int stored under reserved key -99999987. Call type 0 is a named method
 * invocation, routed by the string in slot 0 to handlers that query slot info or pass a slot-1 map
 * to the LiveAdController. Types 1, 2 and 3 report an event or push state changes to that
 * controller. Most handlers log failures instead of throwing, and every path returns null except
 * the info query and the fixed 7010 reply.
 */
package com.bytedance.sdk.openadsdk.core.live.plugin;

import shaded.text.codec.bytes.decode.ByteArrayStringDecoder;
import shaded.plugin.values.proto.builder.impl.PluginValueSetBuilder;

import android.text.TextUtils;
import android.util.SparseArray;

import com.encoded.strings.util.StringDecoder;
import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.live.LiveRoomManager;
import com.bytedance.sdk.openadsdk.core.live.ad.LiveAdController;
import com.bytedance.sdk.openadsdk.core.report.AdReportRecord;
import com.bytedance.sdk.openadsdk.core.util.AdSlotJson;
import com.bytedance.sdk.openadsdk.stats.listener.AdReportListener;

import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * As a Function, apply casts its argument to SparseArray<Object>, so any other input type raises
 * ClassCastException before dispatch.
 */
public class PluginCallHandler implements Function {

    /**
     * Controller that every handler below forwards maps, state codes and switch changes to.
     */
    public final LiveAdController listener;

    public PluginCallHandler(LiveAdController listener) {
        this.listener = listener;
    }

    /**
     * Finds a type id in the call's arguments, builds a slot for it and returns the SDK context's
     * result. Returns null when no id is found or any Throwable is raised, such as a bad cast or
     * number format from parseTypeId, which is only logged.
     */
    private Object queryInfo(PluginValueSet valueSet) {
        try {
            Integer typeId = parseTypeId(valueSet);
            if (typeId == null) return null;
            return SdkContext.getInstance().buildResult(AdSlotJson.createSlotByType(typeId));
        } catch (Throwable throwable) {
            LogUtils.error(StringDecoder.decode(new byte[]{}, 99), StringDecoder.decode(new byte[]{}, 255) + throwable.getMessage());
        }
        return null;
    }

    /**
     * Takes the plugin info string from LiveRoomManager, removes matches of a fixed pattern
     * (replaceAll treats it as a regex), and picks the argument layout by the remaining prefix.
     * Returns null when the info is null or the argument is empty.
     */
    private Integer parseTypeId(PluginValueSet valueSet) {
        String parserName = LiveRoomManager.getInstance().getPluginInfo();
        if (parserName == null) return null;
        parserName = parserName.replaceAll(ByteArrayStringDecoder.decode(new byte[]{}, 81), "");
        Integer typeId = null;
        if (parserName.startsWith(ByteArrayStringDecoder.decode(new byte[]{}, 150))) {
            // Array layout: the first element must already be an Integer, so an array [3, ...]
            // yields 3.
            Object[] objects = valueSet.arrayValue(1, Object[].class);
            if (objects != null && objects.length != 0) {
                typeId = (Integer) objects[0];
            }
        } else {
            // Map layout: a map value "12" under the fixed key yields 12. A missing or non-numeric
            // value throws, and queryInfo catches it.
            Map map = valueSet.objectValue(1, Map.class);
            if (map != null && map.size() != 0) {
                typeId = Integer.valueOf((String) map.get(ByteArrayStringDecoder.decode(new byte[]{}, 251)));
            }
        }
        return typeId;
    }

    /**
     * Passes the slot-1 map to forwardEvent as is, even when null. Exceptions are logged and not
     * rethrown.
     */
    private void handleConfig(PluginValueSet valueSet) {
        try {
            Map map = valueSet.objectValue(1, Map.class);
            listener.forwardEvent(map);
        } catch (Exception e) {
            LogUtils.error(StringDecoder.decode(new byte[]{}, 218), e);
        }
    }

    /**
     * Same pattern as handleConfig, but the map goes to the controller's handleEvent.
     */
    private void handleReport(PluginValueSet valueSet) {
        try {
            Map map = valueSet.objectValue(1, Map.class);
            listener.handleEvent(map);
        } catch (Exception e) {
            LogUtils.error(ByteArrayStringDecoder.decode(new byte[]{}, 93), e);
        }
    }

    /**
     * Code starts at 2 and drops to -3 when the state entry is missing, is not "true"
     * (parseBoolean ignores case, so "TRUE" passes) or reading fails. For example "false" gives -3
     * with a fixed message, and a missing entry gives -3 with a null message. The controller is
     * notified in every case.
     */
    private void handleResult(PluginValueSet valueSet) {
        int code = 2;
        String message = null;
        try {
            Map map = valueSet.objectValue(1, Map.class);
            String state = (String) map.get(StringDecoder.decode(new byte[]{}, 89));
            if (state != null) {
                if (!Boolean.parseBoolean(state)) {
                    code = -3;
                    message = ByteArrayStringDecoder.decode(new byte[]{}, 228);
                }
            } else {
                code = -3;
            }
        } catch (Exception e) {
            // A null map lands here through NullPointerException, so the message comes from the
            // exception.
            LogUtils.error(ByteArrayStringDecoder.decode(new byte[]{}, 40), e);
            message = e.getMessage();
            code = -3;
        }
        listener.onStateChanged(code, message, true);
    }

    /**
     * The enable entry is parsed as an integer, and any nonzero value means enabled: "0" gives
     * false, "2" gives true. A null or non-numeric value throws, so the controller is not called.
     */
    private void handleSwitch(PluginValueSet valueSet) {
        try {
            Map map = valueSet.objectValue(1, Map.class);
            String intentEnable = (String) map.get(StringDecoder.decode(new byte[]{}, 116));
            listener.onSwitchChanged(Integer.valueOf(intentEnable) != 0, (String) map.get(StringDecoder.decode(new byte[]{}, 110)));
        } catch (Exception e) {
            LogUtils.error(ByteArrayStringDecoder.decode(new byte[]{}, 249), e);
        }
    }

    /**
     * Unlike the other handlers there is no try block; a null map is skipped silently.
     */
    private void handleEvent(PluginValueSet valueSet) {
        Map map = valueSet.objectValue(1, Map.class);
        if (map == null) return;
        listener.handleClick(map);
    }

    @Override
    public Object apply(Object o) {
        return handle((SparseArray<Object>) o);
    }

    public Object handle(SparseArray<Object> params) {
        if (params == null) {
            return null;
        }
        PluginValueSet valueSet = new PluginValueSetBuilder(params).build();
        // Both names refer to the same wrapped set.
        PluginValueSet values = valueSet;
        // the call type is stored under a reserved key
        int key = values.intValue(-99999987);
        // Type 0 returns a value; 2 forwards a state change; 1 reports an event; 3 handles a
        // connection message. Any other type is ignored.
        switch (key) {
            case 0:
                return invokeMethod(valueSet);
            case 2:
                listener.onStateChanged(
                        values.intValue(0),
                        (String) values.stringValue(1),
                        readBoolean(valueSet, 2)
                );
                break;
            case 1:
                reportEvent(
                        values.booleanValue(0),
                        (String) values.stringValue(1),
                        (String) values.stringValue(2),
                        (Map<String, String>) values.objectValue(3, Map.class)
                );
                break;
            case 3:
                // The success flag comes from slot 4 here, not slot 2 as in case 2.
                int messageType = values.intValue(0);
                boolean success = readBoolean(valueSet, 4);
                // For 1000, state 5 is reported, and a false flag also triggers onConnectFailed.
                // For 1001, state -2 is reported with the slot-1 message. Other message types do
                // nothing.
                if (1000 == messageType) {
                    listener.onStateChanged(5, null, success);
                    if (!success) {
                        listener.onConnectFailed();
                    }
                } else if (1001 == messageType) {
                    listener.onStateChanged(-2, (String) values.stringValue(1), success);
                }
                break;
        }
        return null;
    }

    /**
     * The slot-0 name is compared against fixed names in order. Only the query branch and the
     * branch returning 7010 give a value; empty or unknown names return null.
     */
    private Object invokeMethod(PluginValueSet valueSet) {
        String invokeKey = valueSet.stringValue(0);
        if (TextUtils.isEmpty(invokeKey)) return null;
        if (invokeKey.equals(ByteArrayStringDecoder.decode(new byte[]{}, 101))) {
            return queryInfo(valueSet);
        } else if (invokeKey.equals(ByteArrayStringDecoder.decode(new byte[]{}, 48))) {
            handleSwitch(valueSet);
        } else if (invokeKey.equals(ByteArrayStringDecoder.decode(new byte[]{}, 68))) {
            return 7010;
        } else if (invokeKey.equals(StringDecoder.decode(new byte[]{}, 133))) {
            handleEvent(valueSet);
        } else if (invokeKey.equals(StringDecoder.decode(new byte[]{}, 40))) {
            handleReport(valueSet);
        } else if (invokeKey.equals(ByteArrayStringDecoder.decode(new byte[]{}, 202))) {
            handleConfig(valueSet);
        } else if (invokeKey.equals(StringDecoder.decode(new byte[]{}, 56))) {
            handleResult(valueSet);
        }
        return null;
    }

    /**
     * Copies the extras into a JSONObject and sends an AdReportRecord with type as package name
     * and tag as source. Any exception is logged and the report is dropped.
     */
    public void reportEvent(boolean feat, String type, String tag, Map<String, String> extra) {
        final JSONObject json = new JSONObject();
        try {
            if (extra != null && !extra.isEmpty()) {
                Set<Map.Entry<String, String>> entries = extra.entrySet();
                for (Map.Entry<String, String> entry : entries) {
                    // Map entry keys are unique, so this check only matters for keys already
                    // placed; org.json putOpt skips null values.
                    if (!json.has(entry.getKey())) {
                        json.putOpt(entry.getKey(), entry.getValue());
                    }
                }
            }
            new AdReportRecord.Builder()
                    .setPackageName(type)
                    .setSource(tag)
                    .setTitle(StringDecoder.decode(new byte[]{}, 55))
                    .setExtra(json.optString(ByteArrayStringDecoder.decode(new byte[]{}, 145)))
                    .setAdType(json.optString(StringDecoder.decode(new byte[]{}, 246)))
                    .send(new AdReportListener() {
                        // Adds fields to the outgoing report only when the matching extras are
                        // non-empty, and sets a fixed default entry when a given key is absent.
                        @Override
                        public void appendParams(JSONObject jsonObject) throws JSONException {
                            if (!TextUtils.isEmpty(json.optString(ByteArrayStringDecoder.decode(new byte[]{}, 166)))) {
                                jsonObject.put(StringDecoder.decode(new byte[]{}, 8), json.optString(ByteArrayStringDecoder.decode(new byte[]{}, 149)));
                            }
                            if (!TextUtils.isEmpty(json.optString(ByteArrayStringDecoder.decode(new byte[]{}, 10)))) {
                                jsonObject.put(StringDecoder.decode(new byte[]{}, 132), json.optString(ByteArrayStringDecoder.decode(new byte[]{}, 230)));
                            }
                            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, 225))) {
                                jsonObject.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 69), StringDecoder.decode(new byte[]{}, 114));
                            }
                        }
                    });
        } catch (Exception e) {
            LogUtils.exception(e);
        }
    }

    /**
     * Returns true only when the value at this key is a non-null map holding the checked entry
     * whose flag parses as true. Any failure, such as the slot not holding a map, yields false.
     */
    private boolean readBoolean(PluginValueSet valueSet, int key) {
        try {
            Map<String, String> value = valueSet.objectValue(key, Map.class);
            return value != null && value.containsKey(StringDecoder.decode(new byte[]{}, 165)) && Boolean.parseBoolean(String.valueOf(value.get(StringDecoder.decode(new byte[]{}, 79))));
        } catch (Throwable ignore) {
        }
        return false;
    }

}
