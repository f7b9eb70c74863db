/*
 * Copies an SDKInitMsg to and from a JSONObject. The private a reads each field using the defaults
 * of optLong, optInt and optString. The private b writes the fields into a given or new object and
 * leaves out zero numbers and null or empty text. The public overrides cast the b_2 model to
 * SDKInitMsg and hand it to the matching private method.
 */
package com.kwad.sdk.core.b.a;

import stringguard.runtime.core.decode.stub.PlaceholderStub;

import com.stringguard.text.codec.StringDecoder;
import com.kwad.sdk.commercial.model.SDKInitMsg;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.z;

import org.json.JSONObject;

public final class jk implements d_2 {
    private static void a(SDKInitMsg msg, JSONObject json) {
        // A null json leaves every field of msg as it was.
        if (json != null) {
            msg.launchIntervalTime = json.optLong(PlaceholderStub.decode(new byte[0], 47));
            msg.totalDurationTime = json.optLong(StringDecoder.decode(new byte[0], 205));
            // The fallback for a missing initStatus is not zero but the int parsed from a decoded
            // string, which is computed on every call before optInt runs.
            msg.initStatus = json.optInt(StringDecoder.decode(new byte[0], 220), new Integer(StringDecoder.decode(new byte[0], 46)).intValue());
            msg.errorReason = json.optString(PlaceholderStub.decode(new byte[0], 43));
            // optString returns the text "null" for a JSON null; keep an empty string instead
            if (JSONObject.NULL.toString().equals(msg.errorReason)) {
                msg.errorReason = "";
            }
            msg.initCount = json.optInt(StringDecoder.decode(new byte[0], 228));
            msg.initProcess = json.optInt(StringDecoder.decode(new byte[0], 100));
            msg.initThread = json.optInt(PlaceholderStub.decode(new byte[0], 50));
            msg.intDynamicSDK = json.optInt(StringDecoder.decode(new byte[0], 235));
            msg.intBuildNumber = json.optInt(StringDecoder.decode(new byte[0], 225));
        }
    }

    private static JSONObject b(SDKInitMsg msg, JSONObject json) {
        // The caller's object is filled in place and returned, so keys it already holds stay
        // unless a write below reuses them.
        JSONObject result = json == null ? new JSONObject() : json;
        if (msg.launchIntervalTime != 0) {
            z.putValue(result, StringDecoder.decode(new byte[0], 132), msg.launchIntervalTime);
        }
        if (msg.totalDurationTime != 0) {
            z.putValue(result, StringDecoder.decode(new byte[0], 7), msg.totalDurationTime);
        }
        // Unlike the other numbers, initStatus is written even when it is 0, because its reader
        // falls back to the parsed value rather than to zero.
        z.putValue(result, PlaceholderStub.decode(new byte[0], 170), msg.initStatus);
        String errorReason = msg.errorReason;
        // Null and empty reasons are both left out, and on read a missing key makes optString
        // yield an empty string.
        if (errorReason != null && !errorReason.equals("")) {
            z.putValue(result, StringDecoder.decode(new byte[0], 53), msg.errorReason);
        }
        if (msg.initCount != 0) {
            z.putValue(result, StringDecoder.decode(new byte[0], 143), msg.initCount);
        }
        if (msg.initProcess != 0) {
            z.putValue(result, StringDecoder.decode(new byte[0], 178), msg.initProcess);
        }
        if (msg.initThread != 0) {
            z.putValue(result, PlaceholderStub.decode(new byte[0], 162), msg.initThread);
        }
        if (msg.intDynamicSDK != 0) {
            z.putValue(result, PlaceholderStub.decode(new byte[0], 134), msg.intDynamicSDK);
        }
        if (msg.intBuildNumber != 0) {
            z.putValue(result, PlaceholderStub.decode(new byte[0], 250), msg.intBuildNumber);
        }
        return result;
    }

    @Override
    public final void a(b_2 model, JSONObject json) {
        // The cast throws ClassCastException if model is not an SDKInitMsg.
        a((SDKInitMsg) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((SDKInitMsg) model, json);
    }
}
