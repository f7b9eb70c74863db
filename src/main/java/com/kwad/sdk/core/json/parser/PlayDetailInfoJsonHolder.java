/*
 * Converts AdStyleInfo.PlayDetailInfo to and from JSON: an int type plus six nested models. Each
 * nested model parses itself via its own parseJson and is written back through
 * JsonUtils.putJsonModel. The JsonParser methods only cast and call the private helpers, so
 * passing another JsonModel raises ClassCastException. The read side builds the model from
 * scratch, and the write side fills a caller-supplied or new JSONObject.
 */
package com.kwad.sdk.core.json.parser;

import textguard.runtime.internal.codec.bytes.ByteArrayStringDecoder;

import com.stringcodec.runtime.text.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PlayDetailInfoJsonHolder
        implements JsonParser {
    @Override
    public final void parseJson(JsonModel object, JSONObject json) {
        readPlayDetailInfo((AdStyleInfo.PlayDetailInfo) object, json);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject json) {
        return writePlayDetailInfo((AdStyleInfo.PlayDetailInfo) object, json);
    }

    private static void readPlayDetailInfo(
            AdStyleInfo.PlayDetailInfo playDetailInfo, JSONObject object) {
        // Null input leaves all existing fields, including the nested models, as they were.
        if (object == null) {
            return;
        }

        // optInt returns 0 for a missing or non-numeric value, which the writer treats as unset.
        playDetailInfo.type = object.optInt(StringDecoder.decode(new byte[]{}, 56));
        // Each nested model is rebuilt before parsing, so parsing into a reused PlayDetailInfo
        // discards older nested state. The sub-object handed over may be null when its key is
        // missing or not a JSON object.
        playDetailInfo.detailWebCardInfo = new AdStyleInfo.PlayDetailInfo.DetailWebCardInfo();
        playDetailInfo.detailWebCardInfo.parseJson(
                object.optJSONObject(StringDecoder.decode(new byte[]{}, 217)));
        playDetailInfo.detailTopToolBarInfo = new AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo();
        playDetailInfo.detailTopToolBarInfo.parseJson(
                object.optJSONObject(StringDecoder.decode(new byte[]{}, 231)));
        playDetailInfo.actionBarInfo = new AdStyleInfo.PlayDetailInfo.ActionBarInfo();
        playDetailInfo.actionBarInfo.parseJson(object.optJSONObject(ByteArrayStringDecoder.decode(new byte[]{}, 109)));
        playDetailInfo.patchAdInfo = new AdStyleInfo.PlayDetailInfo.PatchAdInfo();
        playDetailInfo.patchAdInfo.parseJson(object.optJSONObject(ByteArrayStringDecoder.decode(new byte[]{}, 241)));
        playDetailInfo.detailCommonInfo = new AdStyleInfo.PlayDetailInfo.DetailCommonInfo();
        playDetailInfo.detailCommonInfo.parseJson(object.optJSONObject(ByteArrayStringDecoder.decode(new byte[]{}, 34)));
        playDetailInfo.drawAdInfo = new AdStyleInfo.PlayDetailInfo.DrawAdInfo();
        playDetailInfo.drawAdInfo.parseJson(object.optJSONObject(ByteArrayStringDecoder.decode(new byte[]{}, 247)));
    }

    private static JSONObject writePlayDetailInfo(
            AdStyleInfo.PlayDetailInfo playDetailInfo, JSONObject object) {
        // A null target is replaced by a new JSONObject, and that new object is what the method
        // returns.
        if (object == null) {
            object = new JSONObject();
        }

        // A type of 0 is omitted, matching the optInt default on read.
        if (playDetailInfo.type != 0) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 107), playDetailInfo.type);
        }
        // All six nested models are handed to putJsonModel without null checks here, whether or
        // not they were ever parsed.
        JsonUtils.putJsonModel(
                object, ByteArrayStringDecoder.decode(new byte[]{}, 97), playDetailInfo.detailWebCardInfo);
        JsonUtils.putJsonModel(
                object, StringDecoder.decode(new byte[]{}, 76), playDetailInfo.detailTopToolBarInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode(new byte[]{}, 198), playDetailInfo.actionBarInfo);
        JsonUtils.putJsonModel(object, ByteArrayStringDecoder.decode(new byte[]{}, 80), playDetailInfo.patchAdInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode(new byte[]{}, 61), playDetailInfo.detailCommonInfo);
        JsonUtils.putJsonModel(object, ByteArrayStringDecoder.decode(new byte[]{}, 142), playDetailInfo.drawAdInfo);
        return object;
    }

}
