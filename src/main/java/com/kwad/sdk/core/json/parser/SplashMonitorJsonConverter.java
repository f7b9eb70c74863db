/*
 * Converts splash-monitoring records between SplashMonitorInfo objects and org.json JSONObjects
 * through the SDK's generic JsonParser interface. parseJson and toJson cast the model and hand off
 * to two private static routines. One copies each JSON key into the matching field using the
 * org.json opt accessors; the other writes each field back under a key. Every key name is produced
 * at runtime by a StringDecoder or ByteStringDecoder call, not written as a literal. The writer
 * skips 0, false and empty strings, which are exactly the values the reader falls back to when a
 * key is absent; the class itself holds no state.
 */
package com.kwad.sdk.core.json.parser;

import strings.codec.runtime.bytes.decoder.ByteStringDecoder;

import com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.codec.runtime.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stateless: it reads and writes only the objects passed to each call, so one instance can serve
 * any number of calls.
 */
public final class SplashMonitorJsonConverter implements JsonParser {
    /**
     * Fills the given model in place from json. Every scalar field is assigned unconditionally, so
     * a key that is absent resets its field to the opt default (0, 0L, false or "") instead of
     * keeping the old value. Every list field is replaced by a new ArrayList.
     */
    private static void parseSplashMonitorInfo(SplashMonitorInfo splashMonitorInfo, JSONObject json) {
        // A null json returns before any assignment, so the model keeps all of its current values,
        // existing lists included.
        if (json == null) {
            return;
        }
        // optInt yields 0 when the key is missing or its value cannot be converted to a number, so
        // 0 here cannot tell "absent" apart from an explicit 0.
        splashMonitorInfo.status = json.optInt(StringDecoder.decode(new byte[]{}, 170));
        splashMonitorInfo.type = json.optInt(StringDecoder.decode(new byte[]{}, 235));
        // optString returns the text "null" for a JSON null value rather than Java null, and the
        // following check turns that text into an empty string. A missing key already yields "". A
        // real string value "null" is also turned into "".
        splashMonitorInfo.preloadId = json.optString(ByteStringDecoder.decode(new byte[]{}, 81));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.preloadId)) {
            splashMonitorInfo.preloadId = "";
        }
        splashMonitorInfo.checkStatus = json.optInt(StringDecoder.decode(new byte[]{}, 9));
        splashMonitorInfo.loadDataTime = json.optLong(ByteStringDecoder.decode(new byte[]{}, 219));
        splashMonitorInfo.beforeLoadDataTime = json.optLong(ByteStringDecoder.decode(new byte[]{}, 188));
        splashMonitorInfo.checkDataTime = json.optLong(StringDecoder.decode(new byte[]{}, 126));
        splashMonitorInfo.loadAndCheckDataTime = json.optLong(StringDecoder.decode(new byte[]{}, 201));
        splashMonitorInfo.costTime = json.optLong(StringDecoder.decode(new byte[]{}, 68));
        // The new list is assigned before the array lookup, so after a parse this field is never
        // null. It stays empty when the key is absent or its value is not a JSON array.
        splashMonitorInfo.ids = new ArrayList();
        JSONArray idsArray = json.optJSONArray(StringDecoder.decode(new byte[]{}, 247));
        if (idsArray != null) {
            int i = 0;
            while (i < idsArray.length()) {
                // Each element is cast to String. An element of another JSON type, such as a
                // number or JSON null (JSONObject.NULL), makes the cast throw ClassCastException.
                // That aborts the parse, and the fields assigned before this point are left
                // updated.
                splashMonitorInfo.ids.add((String) idsArray.opt(i));
                i++;
            }
        }
        splashMonitorInfo.count = json.optInt(StringDecoder.decode(new byte[]{}, 250));
        splashMonitorInfo.cacheValidTime = json.optLong(ByteStringDecoder.decode(new byte[]{}, 6));
        splashMonitorInfo.size = json.optLong(ByteStringDecoder.decode(new byte[]{}, 185));
        splashMonitorInfo.url = json.optString(ByteStringDecoder.decode(new byte[]{}, 217));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.url)) {
            splashMonitorInfo.url = "";
        }
        splashMonitorInfo.creativeId = json.optLong(StringDecoder.decode(new byte[]{}, 136));
        splashMonitorInfo.materialType = json.optInt(ByteStringDecoder.decode(new byte[]{}, 10));
        splashMonitorInfo.totalCount = json.optInt(StringDecoder.decode(new byte[]{}, 156));
        // Same pattern as the first list: fresh list first, then elements copied in array order
        // when the key holds an array.
        splashMonitorInfo.creativeIds = new ArrayList();
        JSONArray creativeIdsArray = json.optJSONArray(StringDecoder.decode(new byte[]{}, 79));
        if (creativeIdsArray != null) {
            int i = 0;
            while (i < creativeIdsArray.length()) {
                splashMonitorInfo.creativeIds.add((String) creativeIdsArray.opt(i));
                i++;
            }
        }
        splashMonitorInfo.preloadIds = new ArrayList();
        JSONArray preloadIdsArray = json.optJSONArray(StringDecoder.decode(new byte[]{}, 226));
        if (preloadIdsArray != null) {
            int i = 0;
            while (i < preloadIdsArray.length()) {
                splashMonitorInfo.preloadIds.add((String) preloadIdsArray.opt(i));
                i++;
            }
        }
        splashMonitorInfo.materialTypes = new ArrayList();
        JSONArray materialTypesArray = json.optJSONArray(StringDecoder.decode(new byte[]{}, 163));
        if (materialTypesArray != null) {
            int i = 0;
            while (i < materialTypesArray.length()) {
                // Elements are cast to Integer. A whole number such as 3 that org.json stores as
                // Integer is accepted. A fractional value like 1.5, or a value beyond int range
                // stored as another Number type, throws ClassCastException.
                splashMonitorInfo.materialTypes.add((Integer) materialTypesArray.opt(i));
                i++;
            }
        }
        splashMonitorInfo.updateType = json.optInt(ByteStringDecoder.decode(new byte[]{}, 193));
        splashMonitorInfo.clearCount = json.optInt(StringDecoder.decode(new byte[]{}, 71));
        splashMonitorInfo.clearImageCount = json.optInt(ByteStringDecoder.decode(new byte[]{}, 159));
        splashMonitorInfo.clearVideoCount = json.optInt(ByteStringDecoder.decode(new byte[]{}, 67));
        splashMonitorInfo.requestType = json.optInt(StringDecoder.decode(new byte[]{}, 125));
        splashMonitorInfo.loadType = json.optInt(StringDecoder.decode(new byte[]{}, 155));
        // optLong keeps values beyond int range that optInt would not, and it also yields 0 when
        // the key is missing.
        splashMonitorInfo.posId = json.optLong(StringDecoder.decode(new byte[]{}, 170));
        splashMonitorInfo.viewSource = json.optInt(StringDecoder.decode(new byte[]{}, 90));
        splashMonitorInfo.elementTypes = new ArrayList();
        JSONArray elementTypesArray = json.optJSONArray(ByteStringDecoder.decode(new byte[]{}, 82));
        if (elementTypesArray != null) {
            int i = 0;
            while (i < elementTypesArray.length()) {
                // The same Integer cast rule as the other integer list applies to each element
                // here.
                splashMonitorInfo.elementTypes.add((Integer) elementTypesArray.opt(i));
                i++;
            }
        }
        // Both style strings get the same treatment as the other string fields: the text "null"
        // becomes "", so neither field ends up holding that literal.
        splashMonitorInfo.interactiveStyle = json.optString(ByteStringDecoder.decode(new byte[]{}, 104));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.interactiveStyle)) {
            splashMonitorInfo.interactiveStyle = "";
        }
        splashMonitorInfo.interactivityDefaultStyle = json.optString(ByteStringDecoder.decode(new byte[]{}, 100));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.interactivityDefaultStyle)) {
            splashMonitorInfo.interactivityDefaultStyle = "";
        }
        splashMonitorInfo.showEndTime = json.optLong(ByteStringDecoder.decode(new byte[]{}, 1));
        // optBoolean gives false when the key is missing or the value is neither a boolean nor the
        // text "true"/"false" (case-insensitive).
        splashMonitorInfo.isRotateComposeTimeout = json.optBoolean(StringDecoder.decode(new byte[]{}, 131));
        splashMonitorInfo.tkDefaultTimeout = json.optLong(StringDecoder.decode(new byte[]{}, 116));
        splashMonitorInfo.soSource = json.optInt(ByteStringDecoder.decode(new byte[]{}, 223));
        splashMonitorInfo.soLoadTime = json.optLong(ByteStringDecoder.decode(new byte[]{}, 138));
        splashMonitorInfo.offlineSource = json.optInt(ByteStringDecoder.decode(new byte[]{}, 149));
        splashMonitorInfo.offlineLoadTime = json.optLong(ByteStringDecoder.decode(new byte[]{}, 97));
        splashMonitorInfo.tkFileLoadTime = json.optLong(ByteStringDecoder.decode(new byte[]{}, 235));
        splashMonitorInfo.tkInitTime = json.optLong(StringDecoder.decode(new byte[]{}, 154));
        splashMonitorInfo.tkRenderTime = json.optLong(ByteStringDecoder.decode(new byte[]{}, 92));
        splashMonitorInfo.nativeLoadTime = json.optLong(StringDecoder.decode(new byte[]{}, 106));
        // Timeout flags default to false here, which is also the value the writer leaves out.
        splashMonitorInfo.isWebTimeout = json.optBoolean(ByteStringDecoder.decode(new byte[]{}, 220));
        splashMonitorInfo.webLoadTime = json.optLong(ByteStringDecoder.decode(new byte[]{}, 146));
        splashMonitorInfo.templateId = json.optString(ByteStringDecoder.decode(new byte[]{}, 15));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.templateId)) {
            splashMonitorInfo.templateId = "";
        }
        splashMonitorInfo.templateVersionCode = json.optInt(StringDecoder.decode(new byte[]{}, 247));
        splashMonitorInfo.tkTotalTime = json.optLong(ByteStringDecoder.decode(new byte[]{}, 86));
        splashMonitorInfo.actionType = json.optInt(ByteStringDecoder.decode(new byte[]{}, 223));
        splashMonitorInfo.callbackType = json.optInt(StringDecoder.decode(new byte[]{}, 148));
        splashMonitorInfo.tkRenderType = json.optLong(StringDecoder.decode(new byte[]{}, 175));
        splashMonitorInfo.loadProcessType = json.optLong(ByteStringDecoder.decode(new byte[]{}, 135));
        splashMonitorInfo.rootVisible = json.optBoolean(StringDecoder.decode(new byte[]{}, 197));
        splashMonitorInfo.parentVisible = json.optBoolean(ByteStringDecoder.decode(new byte[]{}, 102));
        splashMonitorInfo.addLoadTime = json.optLong(ByteStringDecoder.decode(new byte[]{}, 110));
        splashMonitorInfo.buriedPointOptimizeType = json.optInt(ByteStringDecoder.decode(new byte[]{}, 80));
        splashMonitorInfo.visibleCheckDelayTime = json.optLong(ByteStringDecoder.decode(new byte[]{}, 145));
        splashMonitorInfo.requestLoadTime = json.optLong(StringDecoder.decode(new byte[]{}, 152));
        splashMonitorInfo.showType = json.optInt(StringDecoder.decode(new byte[]{}, 141));
        splashMonitorInfo.showDurationMs = json.optLong(ByteStringDecoder.decode(new byte[]{}, 57));
        // This is the last field read. There is no validation across fields, so inconsistent
        // combinations are stored exactly as received.
        splashMonitorInfo.hasUnbind = json.optBoolean(ByteStringDecoder.decode(new byte[]{}, 105));
    }

    /**
     * Writes the model into json and returns the object that was written to. Each entry goes
     * through JsonUtils.putValue. Scalars are written only when they differ from their default;
     * list fields are written on every call.
     */
    private static JSONObject toSplashMonitorJson(SplashMonitorInfo splashMonitorInfo, JSONObject json) {
        // A caller-supplied object is added to, and its keys not touched below remain as they
        // were. Only a null argument leads to a new object.
        if (json == null) {
            json = new JSONObject();
        }
        // Zero means "not set" for numeric fields: a status of 0 adds no entry, while a status of
        // 3 adds one with value 3.
        if (splashMonitorInfo.status != 0) {
            JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 53), splashMonitorInfo.status);
        }
        if (splashMonitorInfo.type != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 171), splashMonitorInfo.type);
        }
        // The string is read once into a local for the null-or-empty test. Null and "" are both
        // omitted, so an unset string never creates an entry.
        String preloadId = splashMonitorInfo.preloadId;
        if (preloadId != null && !preloadId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 114), splashMonitorInfo.preloadId);
        }
        if (splashMonitorInfo.checkStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 75), splashMonitorInfo.checkStatus);
        }
        if (splashMonitorInfo.loadDataTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 56), splashMonitorInfo.loadDataTime);
        }
        if (splashMonitorInfo.beforeLoadDataTime != 0) {
            JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 237), splashMonitorInfo.beforeLoadDataTime);
        }
        if (splashMonitorInfo.checkDataTime != 0) {
            JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 56), splashMonitorInfo.checkDataTime);
        }
        if (splashMonitorInfo.loadAndCheckDataTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 140), splashMonitorInfo.loadAndCheckDataTime);
        }
        if (splashMonitorInfo.costTime != 0) {
            JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 61), splashMonitorInfo.costTime);
        }
        // The list is passed to JsonUtils.putValue without any emptiness check, so this call is
        // made whatever the list holds, including when it is empty.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 194), splashMonitorInfo.ids);
        if (splashMonitorInfo.count != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 180), splashMonitorInfo.count);
        }
        if (splashMonitorInfo.cacheValidTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 132), splashMonitorInfo.cacheValidTime);
        }
        if (splashMonitorInfo.size != 0) {
            JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 123), splashMonitorInfo.size);
        }
        String url = splashMonitorInfo.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 136), splashMonitorInfo.url);
        }
        if (splashMonitorInfo.creativeId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 169), splashMonitorInfo.creativeId);
        }
        if (splashMonitorInfo.materialType != 0) {
            JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 116), splashMonitorInfo.materialType);
        }
        if (splashMonitorInfo.totalCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 7), splashMonitorInfo.totalCount);
        }
        // The next three list fields follow the same rule: written on every call regardless of
        // contents.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 107), splashMonitorInfo.creativeIds);
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 135), splashMonitorInfo.preloadIds);
        JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 223), splashMonitorInfo.materialTypes);
        if (splashMonitorInfo.updateType != 0) {
            JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 72), splashMonitorInfo.updateType);
        }
        if (splashMonitorInfo.clearCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 194), splashMonitorInfo.clearCount);
        }
        if (splashMonitorInfo.clearImageCount != 0) {
            JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 111), splashMonitorInfo.clearImageCount);
        }
        if (splashMonitorInfo.clearVideoCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 203), splashMonitorInfo.clearVideoCount);
        }
        if (splashMonitorInfo.requestType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 121), splashMonitorInfo.requestType);
        }
        if (splashMonitorInfo.loadType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 56), splashMonitorInfo.loadType);
        }
        if (splashMonitorInfo.posId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 51), splashMonitorInfo.posId);
        }
        if (splashMonitorInfo.viewSource != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 75), splashMonitorInfo.viewSource);
        }
        // This is the last list field, also written without any check, in contrast to the guarded
        // scalars around it.
        JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 219), splashMonitorInfo.elementTypes);
        String interactiveStyle = splashMonitorInfo.interactiveStyle;
        if (interactiveStyle != null && !interactiveStyle.equals("")) {
            JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 193), splashMonitorInfo.interactiveStyle);
        }
        String interactivityDefaultStyle = splashMonitorInfo.interactivityDefaultStyle;
        if (interactivityDefaultStyle != null && !interactivityDefaultStyle.equals("")) {
            JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 158), splashMonitorInfo.interactivityDefaultStyle);
        }
        if (splashMonitorInfo.showEndTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 230), splashMonitorInfo.showEndTime);
        }
        // Booleans are written only when true. false is left out, matching optBoolean's false
        // default on the reading side.
        if (splashMonitorInfo.isRotateComposeTimeout) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 248), splashMonitorInfo.isRotateComposeTimeout);
        }
        if (splashMonitorInfo.tkDefaultTimeout != 0) {
            JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 134), splashMonitorInfo.tkDefaultTimeout);
        }
        if (splashMonitorInfo.soSource != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 246), splashMonitorInfo.soSource);
        }
        if (splashMonitorInfo.soLoadTime != 0) {
            JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 121), splashMonitorInfo.soLoadTime);
        }
        if (splashMonitorInfo.offlineSource != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 131), splashMonitorInfo.offlineSource);
        }
        if (splashMonitorInfo.offlineLoadTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 180), splashMonitorInfo.offlineLoadTime);
        }
        if (splashMonitorInfo.tkFileLoadTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 102), splashMonitorInfo.tkFileLoadTime);
        }
        if (splashMonitorInfo.tkInitTime != 0) {
            JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 128), splashMonitorInfo.tkInitTime);
        }
        if (splashMonitorInfo.tkRenderTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 95), splashMonitorInfo.tkRenderTime);
        }
        if (splashMonitorInfo.nativeLoadTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 109), splashMonitorInfo.nativeLoadTime);
        }
        // Only a true flag produces an entry, so a record with no web timeout carries no key for
        // it.
        if (splashMonitorInfo.isWebTimeout) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 99), splashMonitorInfo.isWebTimeout);
        }
        if (splashMonitorInfo.webLoadTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 190), splashMonitorInfo.webLoadTime);
        }
        String templateId = splashMonitorInfo.templateId;
        if (templateId != null && !templateId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 9), splashMonitorInfo.templateId);
        }
        if (splashMonitorInfo.templateVersionCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 165), splashMonitorInfo.templateVersionCode);
        }
        // Long timing fields use the same non-zero rule: a total of 0 is dropped, while 250 would
        // be written as 250.
        if (splashMonitorInfo.tkTotalTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 74), splashMonitorInfo.tkTotalTime);
        }
        if (splashMonitorInfo.actionType != 0) {
            JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 44), splashMonitorInfo.actionType);
        }
        if (splashMonitorInfo.callbackType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 15), splashMonitorInfo.callbackType);
        }
        if (splashMonitorInfo.tkRenderType != 0) {
            JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 214), splashMonitorInfo.tkRenderType);
        }
        if (splashMonitorInfo.loadProcessType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 55), splashMonitorInfo.loadProcessType);
        }
        if (splashMonitorInfo.rootVisible) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 73), splashMonitorInfo.rootVisible);
        }
        if (splashMonitorInfo.parentVisible) {
            JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 52), splashMonitorInfo.parentVisible);
        }
        if (splashMonitorInfo.addLoadTime != 0) {
            JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 225), splashMonitorInfo.addLoadTime);
        }
        if (splashMonitorInfo.buriedPointOptimizeType != 0) {
            JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 208), splashMonitorInfo.buriedPointOptimizeType);
        }
        if (splashMonitorInfo.visibleCheckDelayTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 84), splashMonitorInfo.visibleCheckDelayTime);
        }
        if (splashMonitorInfo.requestLoadTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 117), splashMonitorInfo.requestLoadTime);
        }
        if (splashMonitorInfo.showType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 172), splashMonitorInfo.showType);
        }
        if (splashMonitorInfo.showDurationMs != 0) {
            JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 21), splashMonitorInfo.showDurationMs);
        }
        // The last guarded write, again true-only; the object is complete once this flag has been
        // handled.
        if (splashMonitorInfo.hasUnbind) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 21), splashMonitorInfo.hasUnbind);
        }
        // When the caller passed a non-null object, this is that same instance, so the caller may
        // ignore the return value in that case.
        return json;
    }

    /**
     * Entry point from JsonParser. The model must be a SplashMonitorInfo; otherwise the cast
     * throws ClassCastException before json is examined.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseSplashMonitorInfo((SplashMonitorInfo) jsonModel, json);
    }

    /**
     * Same cast requirement as parseJson. The result is whichever object the private writer
     * filled, either the caller's object or a new one when json was null.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toSplashMonitorJson((SplashMonitorInfo) jsonModel, json);
    }
}
