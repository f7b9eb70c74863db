/*
 * Maps a WidgetAdInfo's icon, five download, install and open labels, and an integer type to and
 * from JSON. Unlike the icon, each label is read with a fallback text decoded at run time, so a
 * missing label gets that built-in text instead of an empty string. Serialization always writes
 * all five labels, writes the icon only when it is non-empty, and writes the type only when it is
 * non-zero.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.text.util.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WidgetAdInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseWidgetAdInfo((AdStyleInfo.PlayDetailInfo.WidgetAdInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toWidgetAdInfoJson((AdStyleInfo.PlayDetailInfo.WidgetAdInfo) model, json);
    }

    private static void parseWidgetAdInfo(AdStyleInfo.PlayDetailInfo.WidgetAdInfo widgetAdInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        widgetAdInfo.widgetAdIcon = json.optString(StringDecoder.decode(new byte[]{}, 235));
        // Only the icon gets the "null"-to-empty mapping; the labels keep whatever optString
        // returns.
        if (JSONObject.NULL.toString().equals(widgetAdInfo.widgetAdIcon)) {
            widgetAdInfo.widgetAdIcon = "";
        }
        // The two-argument optString uses its second argument when the key is absent, so each
        // label takes its decoded fallback text instead of "".
        widgetAdInfo.downloadStartLabel = json.optString(StringDecoder.decode(new byte[]{}, 176),
                new String(guard.text.codec.runtime.impl.StringDecoder.decode(new byte[]{}, 181)));
        widgetAdInfo.downloadOngoingLabel = json.optString(StringDecoder.decode(new byte[]{}, 79),
                new String(StringDecoder.decode(new byte[]{}, 236)));
        widgetAdInfo.downloadResumeLabel = json.optString(StringDecoder.decode(new byte[]{}, 58),
                new String(guard.text.codec.runtime.impl.StringDecoder.decode(new byte[]{}, 109)));
        widgetAdInfo.installAppLabel = json.optString(StringDecoder.decode(new byte[]{}, 150),
                new String(guard.text.codec.runtime.impl.StringDecoder.decode(new byte[]{}, 77)));
        widgetAdInfo.openAppLabel = json.optString(guard.text.codec.runtime.impl.StringDecoder.decode(new byte[]{}, 247),
                new String(StringDecoder.decode(new byte[]{}, 111)));
        // The optInt default of 0 matches the non-zero check in toWidgetAdInfoJson, so an unset
        // type is neither written nor changed on a round trip.
        widgetAdInfo.type = json.optInt(guard.text.codec.runtime.impl.StringDecoder.decode(new byte[]{}, 107));
    }

    private static JSONObject toWidgetAdInfoJson(AdStyleInfo.PlayDetailInfo.WidgetAdInfo widgetAdInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (widgetAdInfo.widgetAdIcon != null && !widgetAdInfo.widgetAdIcon.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 186), widgetAdInfo.widgetAdIcon);
        }
        // Unlike the icon above, the labels are written with no null or empty check.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 174), widgetAdInfo.downloadStartLabel);
        JsonUtils.putValue(json, guard.text.codec.runtime.impl.StringDecoder.decode(new byte[]{}, 49), widgetAdInfo.downloadOngoingLabel);
        JsonUtils.putValue(json, guard.text.codec.runtime.impl.StringDecoder.decode(new byte[]{}, 197), widgetAdInfo.downloadResumeLabel);
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 121), widgetAdInfo.installAppLabel);
        JsonUtils.putValue(json, guard.text.codec.runtime.impl.StringDecoder.decode(new byte[]{}, 6), widgetAdInfo.openAppLabel);
        if (widgetAdInfo.type != 0) {
            JsonUtils.putValue(json, guard.text.codec.runtime.impl.StringDecoder.decode(new byte[]{}, 41), widgetAdInfo.type);
        }
        return json;
    }
}
