/*
 * Fills the three IpInfo lists of an HttpDnsInfo from JSON arrays and writes them back out.
 * parseJson and toJson cast the JsonModel to HttpDnsInfo and delegate to the static helpers. All
 * three lists are parsed by the same loop: one new IpInfo per array index, filled by its own
 * parseJson.
 */
package com.kwad.sdk.core.json.parser;

import keycodec.strings.runtime.decode.support.AltStringDecoder;

import com.textcodec.runtime.core.StringDecoder;
import com.kwad.sdk.core.response.model.HttpDnsInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HttpDnsInfoParser implements com.kwad.sdk.core.JsonParser {
    private static void fromJson(HttpDnsInfo httpDnsInfo, JSONObject jSONObject) {

        if (jSONObject == null) {
            return;
        }
        // The list is replaced before the array is looked up. After a parse with a non-null source
        // it is therefore never null, and it is empty when the key is missing or is not an array.
        httpDnsInfo.recommendList = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, 237));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                HttpDnsInfo.IpInfo ipInfo = new HttpDnsInfo.IpInfo();
                // optJSONObject returns null for an element that is not an object, but the IpInfo
                // is still added, so a three-element array yields three entries.
                ipInfo.parseJson(optJSONArray.optJSONObject(i));
                httpDnsInfo.recommendList.add(ipInfo);
            }
        }
        httpDnsInfo.backUpList = new ArrayList();
        JSONArray optJSONArray2 = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, 227));
        if (optJSONArray2 != null) {
            for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                HttpDnsInfo.IpInfo ipInfo2 = new HttpDnsInfo.IpInfo();
                ipInfo2.parseJson(optJSONArray2.optJSONObject(i2));
                httpDnsInfo.backUpList.add(ipInfo2);
            }
        }
        httpDnsInfo.otherList = new ArrayList();
        JSONArray optJSONArray3 = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, 190));
        if (optJSONArray3 != null) {
            for (int i3 = 0; i3 < optJSONArray3.length(); i3++) {
                HttpDnsInfo.IpInfo ipInfo3 = new HttpDnsInfo.IpInfo();
                ipInfo3.parseJson(optJSONArray3.optJSONObject(i3));
                httpDnsInfo.otherList.add(ipInfo3);
            }
        }
    }

    private static JSONObject toJson(HttpDnsInfo httpDnsInfo, JSONObject jSONObject) {

        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The lists are written without the null or empty check that the string and number fields
        // in the sibling parsers get.
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 246), httpDnsInfo.recommendList);
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, AltStringDecoder.decode(new byte[]{}, 184), httpDnsInfo.backUpList);
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 38), httpDnsInfo.otherList);
        return jSONObject;
    }

    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {

        fromJson((HttpDnsInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {

        return toJson((HttpDnsInfo) jsonModel, jSONObject);
    }
}
