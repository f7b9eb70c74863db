/*
 * Converts a HookConfig to and from JSON. It holds a long switch value, a list of string keys,
 * three lists of HookItem, ReflectTarget and MatrixConfig objects that each parse their own
 * element, a long byte count and a double sample rate. Parsing rebuilds all four lists on each
 * call, leaving a list empty when its array is missing, and fills the scalars with org.json
 * defaults. Serialising writes the scalars only when they are non-zero and always writes the four
 * lists, into the object given or a new one.
 */
package com.kwad.sdk.core.json.parser;

import protection.strings.runtime.text.decoder.StringDecoder;

import com.protection.text.codec.TextDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.monitor.HookConfig;
import com.kwad.sdk.monitor.HookConfig.HookItem;
import com.kwad.sdk.m.reflect.MatrixConfig;
import com.kwad.sdk.m.reflect.ReflectTarget;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PreloadConfigConverter
implements JsonParser {
    private static void parseJsonObject(HookConfig hookmanager, JSONObject jSONObject) {
        if (jSONObject == null) {
            // Null input returns before any list is reset, so the model keeps what it had.
            return;
        }
        hookmanager.funcSwitch = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 13));
        hookmanager.keys = new ArrayList();
        JSONArray jSONArray = jSONObject.optJSONArray(TextDecoder.decode(new byte[]{}, 223));
        if (jSONArray != null) {
            for (int i = 0; i < jSONArray.length(); ++i) {
                // Each element is cast to String, so the array must hold only JSON strings. A
                // number or a JSON null makes the cast throw ClassCastException, and the lists
                // read after this one are then left unchanged.
                hookmanager.keys.add((String)jSONArray.opt(i));
            }
        }
        hookmanager.hookItems = new ArrayList();
        jSONArray = jSONObject.optJSONArray(TextDecoder.decode(new byte[]{}, 82));
        if (jSONArray != null) {
            for (int i = 0; i < jSONArray.length(); ++i) {
                HookItem hookItem = new HookItem();
                // A non-object element passes null to HookItem.parseJson, and the item is still
                // appended, so the list length matches the array length.
                JSONObject jSONObject2 = jSONArray.optJSONObject(i);
                hookItem.parseJson(jSONObject2);
                hookmanager.hookItems.add(hookItem);
            }
        }
        hookmanager.byteCount = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 64));
        // optDouble returns NaN, not 0, when the key is absent or not a number.
        hookmanager.sampleRate = jSONObject.optDouble(StringDecoder.decode(new byte[]{}, 97));
        hookmanager.keyValues = new ArrayList();
        jSONArray = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, 114));
        if (jSONArray != null) {
            for (int i = 0; i < jSONArray.length(); ++i) {
                ReflectTarget reflectTarget = new ReflectTarget();
                // Same pattern as the hook items: one ReflectTarget per element, added even when
                // the element is not an object.
                JSONObject jSONObject3 = jSONArray.optJSONObject(i);
                reflectTarget.parseJson(jSONObject3);
                hookmanager.keyValues.add(reflectTarget);
            }
        }
        hookmanager.matrixConfigs = new ArrayList();
        jSONArray = jSONObject.optJSONArray(TextDecoder.decode(new byte[]{}, 24));
        if (jSONArray != null) {
            for (int i = 0; i < jSONArray.length(); ++i) {
                MatrixConfig matrixConfig = new MatrixConfig();
                // One MatrixConfig per element, built the same way as the other object lists.
                JSONObject jSONObject4 = jSONArray.optJSONObject(i);
                matrixConfig.parseJson(jSONObject4);
                hookmanager.matrixConfigs.add(matrixConfig);
            }
        }
    }

    private static JSONObject toJsonObject(HookConfig hookmanager, JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject;
        if (jSONObject == null) {
            jSONObject2 = new JSONObject();
        }
        if (hookmanager.funcSwitch != 0L) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 154), hookmanager.funcSwitch);
        }
        // Lists are written even when empty, so the output always carries these keys, while zero
        // scalars are left out.
        JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 215), hookmanager.keys);
        JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 49), hookmanager.hookItems);
        if (hookmanager.byteCount != 0L) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 28), hookmanager.byteCount);
        }
        // A sample rate of exactly 0.0 counts as unset and is not written.
        if (hookmanager.sampleRate != 0.0) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 93), hookmanager.sampleRate);
        }
        JsonUtils.putValue(jSONObject2, TextDecoder.decode(new byte[]{}, 46), hookmanager.keyValues);
        JsonUtils.putValue(jSONObject2, TextDecoder.decode(new byte[]{}, 191), hookmanager.matrixConfigs);
        return jSONObject2;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJsonObject((HookConfig) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        HookConfig hookConfig = (HookConfig) jsonModel;
        return toJsonObject(hookConfig, jSONObject);
    }
}
