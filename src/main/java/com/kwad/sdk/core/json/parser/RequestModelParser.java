/*
 * Copies the fields of a RequestModel to and from an org.json JSONObject as one JsonParser
 * implementation. The two public methods take the generic JsonModel, cast it to RequestModel and
 * hand it to a private static fromJson or toJson that does the work field by field. Reading
 * overwrites every listed field, falling back to an empty string, zero or null when a key is
 * absent. Writing puts only non-empty strings and non-zero numbers, plus the array field, into the
 * target object. Each JSON key comes from a decode call made at the point of use, and both
 * directions read or change the passed model in place.
 */
package com.kwad.sdk.core.json.parser;

import obfuscator.strings.runtime.codec.impl.StringDecoder;

import com.textguard.runtime.codec.TextDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.RequestModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Holds no state of its own, so one instance can serve any number of models; all data lives in the
 * RequestModel passed to each call.
 */
public final class RequestModelParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException when the model is not a RequestModel, and nothing
        // here catches it, so the exception reaches the caller.
        fromJson((RequestModel) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        // Same cast rule as parseJson; the returned object is the one passed in when it is
        // non-null, otherwise a freshly created one.
        return toJson((RequestModel) model, json);
    }

    // optString yields the text "null" for JSON null values; such fields are stored as empty strings
    private static void fromJson(RequestModel modelElem, JSONObject json) {
        // The locals only alias the parameters, so every assignment below lands in the caller's
        // RequestModel.
        JSONObject json2 = json;
        RequestModel jsonBeanElem = modelElem;
        // A null json returns at once and leaves the model exactly as it was; a null model with a
        // non-null json fails with NullPointerException at the first field assignment.
        if (json2 != null) {
            // optString gives an empty string when the key is missing, so each listed string field
            // is overwritten on every call, e.g. a previous value is replaced by an empty string
            // if its key is absent; a stored text that is literally null also ends up empty after
            // the next check.
            jsonBeanElem.azm = json2.optString(TextDecoder.decode(new byte[0], 27));
            // The check must come right after each optString call, since it inspects the value
            // just stored in the field.
            if (JSONObject.NULL.toString().equals(jsonBeanElem.azm)) {
                jsonBeanElem.azm = "";
            }
            jsonBeanElem.aFw = json2.optString(TextDecoder.decode(new byte[0], 158));
            if (JSONObject.NULL.toString().equals(jsonBeanElem.aFw)) {
                jsonBeanElem.aFw = "";
            }
            jsonBeanElem.aFx = json2.optString(TextDecoder.decode(new byte[0], 168));
            if (JSONObject.NULL.toString().equals(jsonBeanElem.aFx)) {
                jsonBeanElem.aFx = "";
            }
            jsonBeanElem.aFy = json2.optString(TextDecoder.decode(new byte[0], 101));
            if (JSONObject.NULL.toString().equals(jsonBeanElem.aFy)) {
                jsonBeanElem.aFy = "";
            }
            jsonBeanElem.azn = json2.optString(StringDecoder.decode(new byte[0], 233));
            if (JSONObject.NULL.toString().equals(jsonBeanElem.azn)) {
                jsonBeanElem.azn = "";
            }
            jsonBeanElem.aFz = json2.optString(TextDecoder.decode(new byte[0], 154));
            if (JSONObject.NULL.toString().equals(jsonBeanElem.aFz)) {
                jsonBeanElem.aFz = "";
            }
            jsonBeanElem.aFA = json2.optString(TextDecoder.decode(new byte[0], 151));
            if (JSONObject.NULL.toString().equals(jsonBeanElem.aFA)) {
                jsonBeanElem.aFA = "";
            }
            jsonBeanElem.UB = json2.optString(StringDecoder.decode(new byte[0], 58));
            if (JSONObject.NULL.toString().equals(jsonBeanElem.UB)) {
                jsonBeanElem.UB = "";
            }
            // optInt converts numbers and numeric strings and returns 0 when the key is missing or
            // the value cannot be converted; a double such as 3.9 is truncated to 3.
            jsonBeanElem.aaw = json2.optInt(TextDecoder.decode(new byte[0], 9));
            jsonBeanElem.aay = json2.optInt(TextDecoder.decode(new byte[0], 148));
            jsonBeanElem.aFB = json2.optString(StringDecoder.decode(new byte[0], 104));
            if (JSONObject.NULL.toString().equals(jsonBeanElem.aFB)) {
                jsonBeanElem.aFB = "";
            }
            jsonBeanElem.aaz = json2.optString(StringDecoder.decode(new byte[0], 171));
            if (JSONObject.NULL.toString().equals(jsonBeanElem.aaz)) {
                jsonBeanElem.aaz = "";
            }
            // A missing key and an explicit 0 both leave these four fields at 0, which toJson then
            // leaves out.
            jsonBeanElem.aaB = json2.optInt(TextDecoder.decode(new byte[0], 240));
            jsonBeanElem.aaC = json2.optInt(StringDecoder.decode(new byte[0], 27));
            jsonBeanElem.aFC = json2.optInt(StringDecoder.decode(new byte[0], 117));
            jsonBeanElem.aFD = json2.optInt(StringDecoder.decode(new byte[0], 139));
            jsonBeanElem.aFE = json2.optString(StringDecoder.decode(new byte[0], 166));
            if (JSONObject.NULL.toString().equals(jsonBeanElem.aFE)) {
                jsonBeanElem.aFE = "";
            }
            jsonBeanElem.aFF = json2.optString(TextDecoder.decode(new byte[0], 77));
            if (JSONObject.NULL.toString().equals(jsonBeanElem.aFF)) {
                jsonBeanElem.aFF = "";
            }
            jsonBeanElem.aFG = json2.optString(TextDecoder.decode(new byte[0], 154));
            if (JSONObject.NULL.toString().equals(jsonBeanElem.aFG)) {
                jsonBeanElem.aFG = "";
            }
            jsonBeanElem.aFH = json2.optInt(TextDecoder.decode(new byte[0], 140));
            jsonBeanElem.aFI = json2.optString(TextDecoder.decode(new byte[0], 12));
            if (JSONObject.NULL.toString().equals(jsonBeanElem.aFI)) {
                jsonBeanElem.aFI = "";
            }
            jsonBeanElem.aav = json2.optString(TextDecoder.decode(new byte[0], 181));
            if (JSONObject.NULL.toString().equals(jsonBeanElem.aav)) {
                jsonBeanElem.aav = "";
            }
            jsonBeanElem.aFJ = json2.optString(TextDecoder.decode(new byte[0], 1));
            if (JSONObject.NULL.toString().equals(jsonBeanElem.aFJ)) {
                jsonBeanElem.aFJ = "";
            }
            jsonBeanElem.aFK = json2.optString(StringDecoder.decode(new byte[0], 180));
            if (JSONObject.NULL.toString().equals(jsonBeanElem.aFK)) {
                jsonBeanElem.aFK = "";
            }
            // optJSONArray returns null when the key is missing or holds something other than an
            // array, so this field, unlike the strings, can be null after parsing and is not
            // normalised.
            jsonBeanElem.aFL = json2.optJSONArray(TextDecoder.decode(new byte[0], 156));
            jsonBeanElem.aFM = json2.optString(StringDecoder.decode(new byte[0], 202));
            if (JSONObject.NULL.toString().equals(jsonBeanElem.aFM)) {
                jsonBeanElem.aFM = "";
            }
            jsonBeanElem.uaid = json2.optString(TextDecoder.decode(new byte[0], 117));
            if (JSONObject.NULL.toString().equals(jsonBeanElem.uaid)) {
                jsonBeanElem.uaid = "";
            }
            jsonBeanElem.aFN = json2.optString(StringDecoder.decode(new byte[0], 246));
            if (JSONObject.NULL.toString().equals(jsonBeanElem.aFN)) {
                jsonBeanElem.aFN = "";
            }
            jsonBeanElem.aFO = json2.optInt(StringDecoder.decode(new byte[0], 200));
            jsonBeanElem.aFP = json2.optString(StringDecoder.decode(new byte[0], 30));
            if (JSONObject.NULL.toString().equals(jsonBeanElem.aFP)) {
                jsonBeanElem.aFP = "";
            }
            jsonBeanElem.aFQ = json2.optString(StringDecoder.decode(new byte[0], 90));
            if (JSONObject.NULL.toString().equals(jsonBeanElem.aFQ)) {
                jsonBeanElem.aFQ = "";
            }
            jsonBeanElem.aFR = json2.optString(TextDecoder.decode(new byte[0], 67));
            if (JSONObject.NULL.toString().equals(jsonBeanElem.aFR)) {
                jsonBeanElem.aFR = "";
            }
            // optLong behaves like optInt but keeps the full 64-bit range, with 0 as the fallback.
            jsonBeanElem.aFS = json2.optLong(TextDecoder.decode(new byte[0], 43));
            jsonBeanElem.aFT = json2.optString(StringDecoder.decode(new byte[0], 219));
            if (JSONObject.NULL.toString().equals(jsonBeanElem.aFT)) {
                jsonBeanElem.aFT = "";
            }
            jsonBeanElem.aFU = json2.optString(TextDecoder.decode(new byte[0], 49));
            if (JSONObject.NULL.toString().equals(jsonBeanElem.aFU)) {
                jsonBeanElem.aFU = "";
            }
        }
    }

    // Empty strings and zero values are left out of the output
    private static JSONObject toJson(RequestModel modelElem, JSONObject json) {
        RequestModel modelElem2 = modelElem;
        // Creating a new object here means the method never returns null, whatever the caller
        // passes.
        if (json == null) {
            json = new JSONObject();
        }
        JSONObject json3 = json;
        // A field is written only when it is neither null nor empty, so a value that parsing
        // turned from the text null into an empty string is dropped on output rather than written
        // back.
        if (modelElem2.azm != null && !modelElem2.azm.equals("")) {
            JsonUtils.putValue(json3, StringDecoder.decode(new byte[0], 56), modelElem2.azm);
        }
        if (modelElem2.aFw != null && !modelElem2.aFw.equals("")) {
            JsonUtils.putValue(json3, TextDecoder.decode(new byte[0], 31), modelElem2.aFw);
        }
        if (modelElem2.aFx != null && !modelElem2.aFx.equals("")) {
            JsonUtils.putValue(json3, TextDecoder.decode(new byte[0], 154), modelElem2.aFx);
        }
        if (modelElem2.aFy != null && !modelElem2.aFy.equals("")) {
            JsonUtils.putValue(json3, TextDecoder.decode(new byte[0], 118), modelElem2.aFy);
        }
        if (modelElem2.azn != null && !modelElem2.azn.equals("")) {
            JsonUtils.putValue(json3, StringDecoder.decode(new byte[0], 186), modelElem2.azn);
        }
        if (modelElem2.aFz != null && !modelElem2.aFz.equals("")) {
            JsonUtils.putValue(json3, TextDecoder.decode(new byte[0], 180), modelElem2.aFz);
        }
        if (modelElem2.aFA != null && !modelElem2.aFA.equals("")) {
            JsonUtils.putValue(json3, StringDecoder.decode(new byte[0], 111), modelElem2.aFA);
        }
        if (modelElem2.UB != null && !modelElem2.UB.equals("")) {
            JsonUtils.putValue(json3, StringDecoder.decode(new byte[0], 95), modelElem2.UB);
        }
        // Numeric fields are written only when non-zero; negative values are kept, while a real 0
        // cannot be told apart from an unset field by a reader of the output.
        if (modelElem2.aaw != 0) {
            JsonUtils.putValue(json3, TextDecoder.decode(new byte[0], 245), modelElem2.aaw);
        }
        if (modelElem2.aay != 0) {
            JsonUtils.putValue(json3, TextDecoder.decode(new byte[0], 194), modelElem2.aay);
        }
        if (modelElem2.aFB != null && !modelElem2.aFB.equals("")) {
            JsonUtils.putValue(json3, TextDecoder.decode(new byte[0], 73), modelElem2.aFB);
        }
        if (modelElem2.aaz != null && !modelElem2.aaz.equals("")) {
            JsonUtils.putValue(json3, TextDecoder.decode(new byte[0], 95), modelElem2.aaz);
        }
        // Each of these ints is tested separately, so any subset of them may appear in the output.
        if (modelElem2.aaB != 0) {
            JsonUtils.putValue(json3, TextDecoder.decode(new byte[0], 165), modelElem2.aaB);
        }
        if (modelElem2.aaC != 0) {
            JsonUtils.putValue(json3, StringDecoder.decode(new byte[0], 165), modelElem2.aaC);
        }
        if (modelElem2.aFC != 0) {
            JsonUtils.putValue(json3, TextDecoder.decode(new byte[0], 104), modelElem2.aFC);
        }
        if (modelElem2.aFD != 0) {
            JsonUtils.putValue(json3, TextDecoder.decode(new byte[0], 95), modelElem2.aFD);
        }
        if (modelElem2.aFE != null && !modelElem2.aFE.equals("")) {
            JsonUtils.putValue(json3, TextDecoder.decode(new byte[0], 171), modelElem2.aFE);
        }
        if (modelElem2.aFF != null && !modelElem2.aFF.equals("")) {
            JsonUtils.putValue(json3, TextDecoder.decode(new byte[0], 20), modelElem2.aFF);
        }
        if (modelElem2.aFG != null && !modelElem2.aFG.equals("")) {
            JsonUtils.putValue(json3, TextDecoder.decode(new byte[0], 251), modelElem2.aFG);
        }
        if (modelElem2.aFH != 0) {
            JsonUtils.putValue(json3, TextDecoder.decode(new byte[0], 147), modelElem2.aFH);
        }
        if (modelElem2.aFI != null && !modelElem2.aFI.equals("")) {
            JsonUtils.putValue(json3, StringDecoder.decode(new byte[0], 20), modelElem2.aFI);
        }
        if (modelElem2.aav != null && !modelElem2.aav.equals("")) {
            JsonUtils.putValue(json3, TextDecoder.decode(new byte[0], 156), modelElem2.aav);
        }
        if (modelElem2.aFJ != null && !modelElem2.aFJ.equals("")) {
            JsonUtils.putValue(json3, TextDecoder.decode(new byte[0], 29), modelElem2.aFJ);
        }
        if (modelElem2.aFK != null && !modelElem2.aFK.equals("")) {
            JsonUtils.putValue(json3, StringDecoder.decode(new byte[0], 245), modelElem2.aFK);
        }
        // Unlike every other field, the array is passed without any guard, so it reaches putValue
        // even when parsing left it null; how that case is handled is up to JsonUtils.putValue.
        JsonUtils.putValue(json3, TextDecoder.decode(new byte[0], 166), modelElem2.aFL);
        if (modelElem2.aFM != null && !modelElem2.aFM.equals("")) {
            JsonUtils.putValue(json3, TextDecoder.decode(new byte[0], 48), modelElem2.aFM);
        }
        if (modelElem2.uaid != null && !modelElem2.uaid.equals("")) {
            JsonUtils.putValue(json3, TextDecoder.decode(new byte[0], 23), modelElem2.uaid);
        }
        if (modelElem2.aFN != null && !modelElem2.aFN.equals("")) {
            JsonUtils.putValue(json3, StringDecoder.decode(new byte[0], 83), modelElem2.aFN);
        }
        if (modelElem2.aFO != 0) {
            JsonUtils.putValue(json3, StringDecoder.decode(new byte[0], 156), modelElem2.aFO);
        }
        if (modelElem2.aFP != null && !modelElem2.aFP.equals("")) {
            JsonUtils.putValue(json3, StringDecoder.decode(new byte[0], 34), modelElem2.aFP);
        }
        if (modelElem2.aFQ != null && !modelElem2.aFQ.equals("")) {
            JsonUtils.putValue(json3, StringDecoder.decode(new byte[0], 47), modelElem2.aFQ);
        }
        if (modelElem2.aFR != null && !modelElem2.aFR.equals("")) {
            JsonUtils.putValue(json3, TextDecoder.decode(new byte[0], 48), modelElem2.aFR);
        }
        // The long field uses the same non-zero test, so a value of 0L is left out like the ints.
        if (modelElem2.aFS != 0) {
            JsonUtils.putValue(json3, StringDecoder.decode(new byte[0], 126), modelElem2.aFS);
        }
        if (modelElem2.aFT != null && !modelElem2.aFT.equals("")) {
            JsonUtils.putValue(json3, TextDecoder.decode(new byte[0], 166), modelElem2.aFT);
        }
        if (modelElem2.aFU != null && !modelElem2.aFU.equals("")) {
            JsonUtils.putValue(json3, TextDecoder.decode(new byte[0], 178), modelElem2.aFU);
        }
        // Returns the same object that was filled, so a caller-supplied object is changed in place
        // rather than copied.
        return json3;
    }
}
