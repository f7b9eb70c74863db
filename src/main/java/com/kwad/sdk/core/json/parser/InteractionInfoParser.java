/*
 * Converts an AdMatrixInfo.AdInteractionInfo to and from a JSONObject, including four nested
 * models that read and write their own JSON through parseJson and JsonUtils.putJsonModel.
 * parseJson and toJson cast the incoming JsonModel and hand off to the private static helpers, so
 * another model type throws ClassCastException. Keys come from StringDecoder.decode and
 * StringCipher.decode calls made at run time.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.protect.text.codec.StringCipher;

import guard.strings.runtime.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class InteractionInfoParser implements JsonParser {
    /**
     * Reuses the given object, or creates one when it is null. Only interactiveStyle (skipped at
     * 0) and isMediaDisable (skipped when false) are conditional. The default style, switch time,
     * timeout and the four nested models are always passed to JsonUtils.
     */
    private static JSONObject toJsonFields(AdMatrixInfo.AdInteractionInfo adInteractionInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (adInteractionInfo.interactiveStyle != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 170), adInteractionInfo.interactiveStyle);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 123), adInteractionInfo.interactivityDefaultStyle);
        if (adInteractionInfo.isMediaDisable) {
            JsonUtils.putValue(jSONObject, StringCipher.decode(new byte[0], 47), adInteractionInfo.isMediaDisable);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 77), adInteractionInfo.switchDefaultTime);
        JsonUtils.putJsonModel(jSONObject, StringCipher.decode(new byte[0], 31), adInteractionInfo.shakeInfo);
        JsonUtils.putJsonModel(jSONObject, StringCipher.decode(new byte[0], 93), adInteractionInfo.rotateInfo);
        JsonUtils.putJsonModel(jSONObject, StringCipher.decode(new byte[0], 96), adInteractionInfo.slideInfo);
        JsonUtils.putJsonModel(jSONObject, StringCipher.decode(new byte[0], 77), adInteractionInfo.splashActionBarInfo);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 148), adInteractionInfo.tkDefaultTimeout);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((AdMatrixInfo.AdInteractionInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonFields((AdMatrixInfo.AdInteractionInfo) jsonModel, jSONObject);
    }

    private static void parseFields(AdMatrixInfo.AdInteractionInfo adInteractionInfo, JSONObject jSONObject) {
        // Nothing is touched when the object is null, so earlier field values survive.
        if (jSONObject != null) {
            adInteractionInfo.interactiveStyle = jSONObject.optInt(StringDecoder.decode(new byte[0], 14));
            // A missing or non-numeric value falls back to a number parsed from a decoded string.
            // new Integer and new Long throw NumberFormatException if that string does not parse,
            // and the same applies to switchDefaultTime and tkDefaultTimeout.
            adInteractionInfo.interactivityDefaultStyle = jSONObject.optInt(StringCipher.decode(new byte[0], 153), new Integer(StringDecoder.decode(new byte[0], 241)).intValue());
            adInteractionInfo.isMediaDisable = jSONObject.optBoolean(StringDecoder.decode(new byte[0], 10));
            adInteractionInfo.switchDefaultTime = jSONObject.optLong(StringCipher.decode(new byte[0], 216), new Long(StringDecoder.decode(new byte[0], 92)).longValue());
            // Each nested model is replaced by a new instance before its parseJson runs. This
            // happens even when optJSONObject returns null for a missing or non-object key, so
            // after a non-null object is parsed, these four fields refer to fresh objects.
            adInteractionInfo.shakeInfo = new AdMatrixInfo.ShakeInfo();
            adInteractionInfo.shakeInfo.parseJson(jSONObject.optJSONObject(StringCipher.decode(new byte[0], 227)));
            adInteractionInfo.rotateInfo = new AdMatrixInfo.RotateInfo();
            adInteractionInfo.rotateInfo.parseJson(jSONObject.optJSONObject(StringCipher.decode(new byte[0], 32)));
            adInteractionInfo.slideInfo = new AdMatrixInfo.SplashSlideInfo();
            adInteractionInfo.slideInfo.parseJson(jSONObject.optJSONObject(StringCipher.decode(new byte[0], 58)));
            adInteractionInfo.splashActionBarInfo = new AdMatrixInfo.SplashActionBarInfo();
            adInteractionInfo.splashActionBarInfo.parseJson(jSONObject.optJSONObject(StringCipher.decode(new byte[0], 28)));
            adInteractionInfo.tkDefaultTimeout = jSONObject.optLong(StringCipher.decode(new byte[0], 111), new Long(StringDecoder.decode(new byte[0], 221)).longValue());
        }
    }
}
