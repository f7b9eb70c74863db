/*
 * Reads and writes the ip string and integer weight of an HttpDnsInfo IpInfo entry as JSON. The
 * two interface methods cast the model and delegate to the private helpers, so passing any other
 * model type fails with a ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import stringprotect.runtime.core.bytes.decode.ByteArrayStringDecoder;

import com.stringguard.text.decode.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.HttpDnsInfo.IpInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class HttpDnsIpInfoParser implements JsonParser {
    private static void readFields(IpInfo ipInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        ipInfo.ip = jsonObject.optString(ByteArrayStringDecoder.decode(new byte[]{}, 175));
        // Maps the "null" text that optString returns for an explicit JSON null to an empty
        // string, matching the missing-key result.
        if (JSONObject.NULL.toString().equals(ipInfo.ip)) {
            ipInfo.ip = "";
        }
        ipInfo.weight = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 122));
    }

    private static JSONObject writeFields(IpInfo ipInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (ipInfo.ip != null && !ipInfo.ip.equals("")) {
            JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[]{}, 95), ipInfo.ip);
        }
        // A weight of 0 is omitted, and it reads back as 0 because optInt defaults to 0, so zero
        // weights survive a round trip.
        if (ipInfo.weight != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 113), ipInfo.weight);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((IpInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((IpInfo) jsonModel, jsonObject);
    }
}
