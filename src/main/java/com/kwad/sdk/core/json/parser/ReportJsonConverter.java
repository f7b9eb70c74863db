/*
 * Converts an ActionReport to and from an org.json JSONObject, field by field, acting as the
 * JsonParser for that model. parseJson and toJson only cast the model and hand off to two static
 * helpers: parseReport copies known keys into the report's fields, and buildReportJson writes the
 * fields back as keys. Reading relies on the opt getters, so an absent or mistyped key becomes 0,
 * false, null or an empty string instead of throwing, and a JSON null in a string slot becomes an
 * empty string. Writing skips zero numbers, null or empty strings and a false boolean. Nested
 * objects, arrays and models, and the ints read with an explicit fallback, are always passed to
 * JsonUtils. The class has no fields, so calls share no state.
 */
package com.kwad.sdk.core.json.parser;

import obfuscator.runtime.strings.decoder.stub.PlaceholderStub;

import com.stringcodec.runtime.decoder.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.report.ActionReport;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Reads {@link ActionReport} fields from JSON and writes them back to JSON.
 */
public final class ReportJsonConverter implements JsonParser {

    /**
     * Fills an existing ActionReport from json. The cast throws ClassCastException for any other
     * JsonModel, so this parser must only be paired with that model type. A null json leaves the
     * model untouched.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // All the work happens in parseReport, which assigns fields in place and returns nothing.
        parseReport((ActionReport) model, json);
    }

    /**
     * Serializes an ActionReport into json, or into a new object when json is null, and returns
     * the object that was filled. The same cast rule as in parseJson applies.
     */
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        // When the caller passes its own object, the result is that same object with the report's
        // keys added. Keys this converter never writes are left as they were.
        JSONObject reportJson = buildReportJson((ActionReport) model, json);
        return reportJson;
    }

    /**
     * Assigns every covered field from jsonObj in a fixed order, even when a key is missing.
     * optLong and optInt give 0 for an absent or non-numeric key unless a fallback is passed, and
     * they coerce a numeric string such as "42" to 42. optString gives an empty string when the
     * key is absent. optJSONObject and optJSONArray give null when the key is absent or holds
     * another type. For the ints that take a fallback, the fallback text is parsed with new
     * Integer on every call and throws NumberFormatException if it is not an integer.
     */
    private static void parseReport(ActionReport report, JSONObject jsonObj) {
        // A null object means there is nothing to read, so the report keeps whatever it already
        // held. A present but empty object, by contrast, sets every field to its default or
        // fallback.
        if (jsonObj == null) {
            return;
        }
        // timestamp
        report.timestamp = jsonObj.optLong(PlaceholderStub.decode(new byte[]{}, 150));
        // sessionId
        report.sessionId = jsonObj.optString(StringDecoder.decode(new byte[]{}, 206));
        // optString renders a JSON null as the text of JSONObject.NULL instead of the fallback.
        // This check maps that text to an empty string, and it does the same to a real string with
        // identical text. buildReportJson then omits the field.
        if (JSONObject.NULL.toString().equals(report.sessionId)) {
            report.sessionId = "";
        }
        // kiCode
        report.kiCode = jsonObj.optLong(PlaceholderStub.decode(new byte[]{}, 222));
        // adxFlag
        report.adxFlag = jsonObj.optLong(StringDecoder.decode(new byte[]{}, 150));
        // actionType
        report.actionType = jsonObj.optLong(PlaceholderStub.decode(new byte[]{}, 242));
        // mkText
        report.mkText = jsonObj.optString(PlaceholderStub.decode(new byte[]{}, 177));
        // Same null-to-empty rule as sessionId. Every optString result in this method is followed
        // by the same check.
        if (JSONObject.NULL.toString().equals(report.mkText)) {
            report.mkText = "";
        }
        // llsid
        report.llsid = jsonObj.optLong(StringDecoder.decode(new byte[]{}, 52));
        // extraJsonA
        report.extraJsonA = jsonObj.optJSONObject(PlaceholderStub.decode(new byte[]{}, 39));
        // extraJsonB
        report.extraJsonB = jsonObj.optJSONObject(StringDecoder.decode(new byte[]{}, 176));
        // posId
        report.posId = jsonObj.optLong(StringDecoder.decode(new byte[]{}, 146));
        // contentType
        report.contentType = jsonObj.optInt(PlaceholderStub.decode(new byte[]{}, 131));
        // realShowType
        report.realShowType = jsonObj.optInt(StringDecoder.decode(new byte[]{}, 69));
        // photoId
        report.photoId = jsonObj.optLong(StringDecoder.decode(new byte[]{}, 208));
        // position
        report.position = jsonObj.optLong(StringDecoder.decode(new byte[]{}, 86));
        // extraLongA
        report.extraLongA = jsonObj.optLong(PlaceholderStub.decode(new byte[]{}, 121));
        // extraLongB
        report.extraLongB = jsonObj.optLong(StringDecoder.decode(new byte[]{}, 239));
        // extraLongC
        report.extraLongC = jsonObj.optLong(StringDecoder.decode(new byte[]{}, 215));
        // extraLongD
        report.extraLongD = jsonObj.optLong(StringDecoder.decode(new byte[]{}, 90));
        // blockDuration
        report.blockDuration = jsonObj.optLong(PlaceholderStub.decode(new byte[]{}, 178));
        // extraLongE
        report.extraLongE = jsonObj.optLong(PlaceholderStub.decode(new byte[]{}, 18));
        // extraLongF
        report.extraLongF = jsonObj.optLong(PlaceholderStub.decode(new byte[]{}, 251));
        // extraLongG
        report.extraLongG = jsonObj.optLong(PlaceholderStub.decode(new byte[]{}, 219));
        // extraLongH
        report.extraLongH = jsonObj.optLong(StringDecoder.decode(new byte[]{}, 252));
        // contentSourceType
        report.contentSourceType = jsonObj.optInt(StringDecoder.decode(new byte[]{}, 224), new Integer(StringDecoder.decode(new byte[]{}, 225)));
        // avmValue
        report.avmValue = jsonObj.optInt(PlaceholderStub.decode(new byte[]{}, 83));
        // entryPageSource
        report.entryPageSource = jsonObj.optString(PlaceholderStub.decode(new byte[]{}, 165));
        // Leaving the marker text in place would make buildReportJson write it out as a real
        // value, because that method only skips null and empty strings.
        if (JSONObject.NULL.toString().equals(report.entryPageSource)) {
            report.entryPageSource = "";
        }
        // urlPackage
        report.urlPackage = new URLPackage();
        // A fresh URLPackage replaces any earlier one before parsing, so values from a previous
        // parse do not carry over. The nested object passed in is null when the key is absent or
        // is not an object; how that is handled is up to URLPackage.parseJson.
        report.urlPackage.parseJson(jsonObj.optJSONObject(PlaceholderStub.decode(new byte[]{}, 211)));
        // extraUrlPackage
        report.extraUrlPackage = new URLPackage();
        // Same pattern as urlPackage, using a separate instance so the two packages do not share
        // one object.
        report.extraUrlPackage.parseJson(jsonObj.optJSONObject(StringDecoder.decode(new byte[]{}, 22)));
        // urValue
        report.urValue = jsonObj.optLong(PlaceholderStub.decode(new byte[]{}, 12));
        // extraStringA
        report.extraStringA = jsonObj.optString(PlaceholderStub.decode(new byte[]{}, 219));
        // Storing an empty string instead of the marker text keeps this field out of the output
        // when it is written back.
        if (JSONObject.NULL.toString().equals(report.extraStringA)) {
            report.extraStringA = "";
        }
        // extraArrayA
        report.extraArrayA = jsonObj.optJSONArray(PlaceholderStub.decode(new byte[]{}, 51));
        // extraArrayB
        report.extraArrayB = jsonObj.optJSONArray(StringDecoder.decode(new byte[]{}, 233));
        // reportExtras
        report.reportExtras = new ActionReport.ReportExtras();
        // reportExtras is likewise rebuilt from a new instance, and the nested object given to it
        // may be null when the key is absent.
        report.reportExtras.parseJson(jsonObj.optJSONObject(StringDecoder.decode(new byte[]{}, 52)));
        // extraIntA
        report.extraIntA = jsonObj.optInt(StringDecoder.decode(new byte[]{}, 126));
        // extraIntB
        report.extraIntB = jsonObj.optInt(StringDecoder.decode(new byte[]{}, 161));
        // extraIntC
        report.extraIntC = jsonObj.optInt(PlaceholderStub.decode(new byte[]{}, 73), new Integer(StringDecoder.decode(new byte[]{}, 203)));
        // extraIntN
        report.extraIntN = jsonObj.optInt(PlaceholderStub.decode(new byte[]{}, 208));
        // extraIntD
        report.extraIntD = jsonObj.optInt(StringDecoder.decode(new byte[]{}, 43), new Integer(StringDecoder.decode(new byte[]{}, 83)));
        // extraStringB
        report.extraStringB = jsonObj.optString(StringDecoder.decode(new byte[]{}, 43));
        // A missing key already yields an empty string from optString, so this branch only matters
        // when the stored value is a JSON null or its text.
        if (JSONObject.NULL.toString().equals(report.extraStringB)) {
            report.extraStringB = "";
        }
        // errorMsg
        report.errorMsg = jsonObj.optString(StringDecoder.decode(new byte[]{}, 7));
        // An error message that arrives as JSON null reads as empty, so it is dropped when the
        // report is serialized again.
        if (JSONObject.NULL.toString().equals(report.errorMsg)) {
            report.errorMsg = "";
        }
        // errorCode
        report.errorCode = jsonObj.optInt(StringDecoder.decode(new byte[]{}, 120), new Integer(StringDecoder.decode(new byte[]{}, 72)));
        // creativeId
        report.creativeId = jsonObj.optLong(PlaceholderStub.decode(new byte[]{}, 249));
        // extraStringC
        report.extraStringC = jsonObj.optString(PlaceholderStub.decode(new byte[]{}, 144));
        // Each assignment reads its own key and sets its own field, so their order does not change
        // the result. However, if one of the fallback parses throws, fields assigned before it
        // keep their new values and fields after it keep their old ones.
        if (JSONObject.NULL.toString().equals(report.extraStringC)) {
            report.extraStringC = "";
        }
        // extraJsonC
        report.extraJsonC = jsonObj.optJSONObject(StringDecoder.decode(new byte[]{}, 226));
        // extraArrayC
        report.extraArrayC = jsonObj.optJSONArray(StringDecoder.decode(new byte[]{}, 253));
        // downloadDuration
        report.downloadDuration = jsonObj.optLong(PlaceholderStub.decode(new byte[]{}, 204));
        // pageType
        report.pageType = jsonObj.optInt(StringDecoder.decode(new byte[]{}, 178), new Integer(StringDecoder.decode(new byte[]{}, 219)));
        // extraIntE
        report.extraIntE = jsonObj.optInt(PlaceholderStub.decode(new byte[]{}, 233));
        // extraIntF
        report.extraIntF = jsonObj.optInt(StringDecoder.decode(new byte[]{}, 174));
        // extraIntG
        report.extraIntG = jsonObj.optInt(PlaceholderStub.decode(new byte[]{}, 111));
        // extraArrayD
        report.extraArrayD = jsonObj.optJSONArray(PlaceholderStub.decode(new byte[]{}, 154));
        // extraBool
        report.extraBool = jsonObj.optBoolean(StringDecoder.decode(new byte[]{}, 154));
        // extraStringD
        report.extraStringD = jsonObj.optString(PlaceholderStub.decode(new byte[]{}, 0));
        // extraBool above is read with optBoolean, which gives false when the key is absent. This
        // string follows the usual empty-for-null rule.
        if (JSONObject.NULL.toString().equals(report.extraStringD)) {
            report.extraStringD = "";
        }
        // extraIntH
        report.extraIntH = jsonObj.optInt(PlaceholderStub.decode(new byte[]{}, 203), new Integer(StringDecoder.decode(new byte[]{}, 31)));
        // clickTime
        report.clickTime = jsonObj.optLong(PlaceholderStub.decode(new byte[]{}, 83));
        // extraLongI
        report.extraLongI = jsonObj.optLong(PlaceholderStub.decode(new byte[]{}, 3));
        // extraIntI
        report.extraIntI = jsonObj.optInt(StringDecoder.decode(new byte[]{}, 68));
        // extraStringE
        report.extraStringE = jsonObj.optString(StringDecoder.decode(new byte[]{}, 52));
        // Empty-for-null again, which pairs with the non-empty test on write.
        if (JSONObject.NULL.toString().equals(report.extraStringE)) {
            report.extraStringE = "";
        }
        // extraLongJ
        report.extraLongJ = jsonObj.optLong(StringDecoder.decode(new byte[]{}, 195));
        // extraLongK
        report.extraLongK = jsonObj.optLong(PlaceholderStub.decode(new byte[]{}, 83));
        // extraLongL
        report.extraLongL = jsonObj.optLong(StringDecoder.decode(new byte[]{}, 127));
        // extraLongM
        report.extraLongM = jsonObj.optLong(StringDecoder.decode(new byte[]{}, 93));
        // extraStringF
        report.extraStringF = jsonObj.optString(PlaceholderStub.decode(new byte[]{}, 182));
        if (JSONObject.NULL.toString().equals(report.extraStringF)) {
            report.extraStringF = "";
        }
        // tnText
        report.tnText = jsonObj.optString(StringDecoder.decode(new byte[]{}, 148));
        // tnText uses the same rule, so an absent key and a JSON null both end up as an empty
        // string.
        if (JSONObject.NULL.toString().equals(report.tnText)) {
            report.tnText = "";
        }
        // tvValue
        report.tvValue = jsonObj.optLong(StringDecoder.decode(new byte[]{}, 235));
        // twValue
        report.twValue = jsonObj.optLong(PlaceholderStub.decode(new byte[]{}, 100));
        // extraIntJ
        report.extraIntJ = jsonObj.optInt(PlaceholderStub.decode(new byte[]{}, 1));
        // extraArrayE
        report.extraArrayE = jsonObj.optJSONArray(StringDecoder.decode(new byte[]{}, 237));
        // tuValue
        report.tuValue = jsonObj.optLong(StringDecoder.decode(new byte[]{}, 36));
        // extraArrayF
        report.extraArrayF = jsonObj.optJSONArray(StringDecoder.decode(new byte[]{}, 175));
        // extraStringG
        report.extraStringG = jsonObj.optString(StringDecoder.decode(new byte[]{}, 120));
        // extraStringG and extraStringH are each checked right after their own read, so one
        // holding the marker text does not affect the other.
        if (JSONObject.NULL.toString().equals(report.extraStringG)) {
            report.extraStringG = "";
        }
        // extraStringH
        report.extraStringH = jsonObj.optString(StringDecoder.decode(new byte[]{}, 120));
        if (JSONObject.NULL.toString().equals(report.extraStringH)) {
            report.extraStringH = "";
        }
        // extraStringI
        report.extraStringI = jsonObj.optString(PlaceholderStub.decode(new byte[]{}, 139));
        if (JSONObject.NULL.toString().equals(report.extraStringI)) {
            report.extraStringI = "";
        }
        // extraStringJ
        report.extraStringJ = jsonObj.optString(PlaceholderStub.decode(new byte[]{}, 63));
        if (JSONObject.NULL.toString().equals(report.extraStringJ)) {
            report.extraStringJ = "";
        }
        // extraStringK
        report.extraStringK = jsonObj.optString(StringDecoder.decode(new byte[]{}, 40));
        if (JSONObject.NULL.toString().equals(report.extraStringK)) {
            report.extraStringK = "";
        }
        // extraIntK
        report.extraIntK = jsonObj.optInt(StringDecoder.decode(new byte[]{}, 112));
        // extraStringL
        report.extraStringL = jsonObj.optString(PlaceholderStub.decode(new byte[]{}, 203));
        if (JSONObject.NULL.toString().equals(report.extraStringL)) {
            report.extraStringL = "";
        }
        // extraStringM
        report.extraStringM = jsonObj.optString(StringDecoder.decode(new byte[]{}, 185));
        if (JSONObject.NULL.toString().equals(report.extraStringM)) {
            report.extraStringM = "";
        }
        // trace
        report.trace = jsonObj.optString(PlaceholderStub.decode(new byte[]{}, 38));
        // A null trace becomes empty here, so on write it produces no key at all instead of the
        // marker text.
        if (JSONObject.NULL.toString().equals(report.trace)) {
            report.trace = "";
        }
        // extraIntL
        report.extraIntL = jsonObj.optInt(StringDecoder.decode(new byte[]{}, 238));
        // extraIntM
        report.extraIntM = jsonObj.optInt(StringDecoder.decode(new byte[]{}, 17));
        // sdkVersion
        report.sdkVersion = jsonObj.optString(PlaceholderStub.decode(new byte[]{}, 217));
        // sdkVersion gets the same treatment, and an empty value is later skipped by
        // buildReportJson.
        if (JSONObject.NULL.toString().equals(report.sdkVersion)) {
            report.sdkVersion = "";
        }
        // extraStringN
        report.extraStringN = jsonObj.optString(StringDecoder.decode(new byte[]{}, 226));
        if (JSONObject.NULL.toString().equals(report.extraStringN)) {
            report.extraStringN = "";
        }
        // aarText
        report.aarText = jsonObj.optString(PlaceholderStub.decode(new byte[]{}, 252));
        if (JSONObject.NULL.toString().equals(report.aarText)) {
            report.aarText = "";
        }
        // sdkType
        report.sdkType = jsonObj.optInt(StringDecoder.decode(new byte[]{}, 239));
        // extraLongN
        report.extraLongN = jsonObj.optLong(StringDecoder.decode(new byte[]{}, 163));
        // extraLongO
        report.extraLongO = jsonObj.optLong(PlaceholderStub.decode(new byte[]{}, 80));
        // extraLongP
        report.extraLongP = jsonObj.optLong(StringDecoder.decode(new byte[]{}, 2));
        // kfText
        report.kfText = jsonObj.optString(PlaceholderStub.decode(new byte[]{}, 182));
        // kfText and kgText, the last two reads, both go through the same check.
        if (JSONObject.NULL.toString().equals(report.kfText)) {
            report.kfText = "";
        }
        // kgText
        report.kgText = jsonObj.optString(StringDecoder.decode(new byte[]{}, 158));
        // After this last check, each string field parsed here holds either real text or an empty
        // string.
        if (JSONObject.NULL.toString().equals(report.kgText)) {
            report.kgText = "";
        }
    }

    /**
     * Writes report's fields into json, creating the object when json is null, and returns it.
     * Numbers are written only when nonzero, strings only when non-null and non-empty, and
     * extraBool only when true, which matches the 0, empty string and false that the opt getters
     * return for an absent key. Nested objects, arrays and models are always passed to JsonUtils.
     * So are the six ints read with an explicit fallback: contentSourceType, extraIntC, extraIntD,
     * errorCode, pageType and extraIntH.
     */
    private static JSONObject buildReportJson(ActionReport report, JSONObject json) {
        // Creating the object here lets toJson accept null and still return something the caller
        // can use.
        if (json == null) {
            json = new JSONObject();
        }
        // timestamp
        if (report.timestamp != 0) {
            // A zero timestamp is simply left out, and optLong would read the absent key back as 0
            // anyway.
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 201), report.timestamp);
        }
        // sessionId
        if (report.sessionId != null && !report.sessionId.equals("")) {
            // Both null and empty skip the key. The null test runs first, so equals is never
            // called on a null reference.
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 193), report.sessionId);
        }
        // kiCode
        if (report.kiCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 135), report.kiCode);
        }
        // adxFlag
        if (report.adxFlag != 0) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 163), report.adxFlag);
        }
        // actionType
        if (report.actionType != 0) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 97), report.actionType);
        }
        // mkText
        if (report.mkText != null && !report.mkText.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 148), report.mkText);
        }
        // llsid
        if (report.llsid != 0) {
            // With llsid = 7 the key is written with 7. With 0 the key is left out entirely, so a
            // reader of the output cannot tell 0 from missing.
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 132), report.llsid);
        }
        // extraJsonA
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 192), report.extraJsonA);
        // extraJsonB
        JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 104), report.extraJsonB);
        // posId
        if (report.posId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 19), report.posId);
        }
        // contentType
        if (report.contentType != 0) {
            // ints use the same nonzero test as longs, so a negative value such as -1 is still
            // written.
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 135), report.contentType);
        }
        // realShowType
        if (report.realShowType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 198), report.realShowType);
        }
        // photoId
        if (report.photoId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 145), report.photoId);
        }
        // position
        if (report.position != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 92), report.position);
        }
        // extraLongA
        if (report.extraLongA != 0) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 123), report.extraLongA);
        }
        // extraLongB
        if (report.extraLongB != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 10), report.extraLongB);
        }
        // extraLongC
        if (report.extraLongC != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 211), report.extraLongC);
        }
        // extraLongD
        if (report.extraLongD != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 176), report.extraLongD);
        }
        // blockDuration
        if (report.blockDuration != 0) {
            // blockDuration follows the nonzero rule, so a duration of 0 does not appear in the
            // output.
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 75), report.blockDuration);
        }
        // extraLongE
        if (report.extraLongE != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 0), report.extraLongE);
        }
        // extraLongF
        if (report.extraLongF != 0) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 189), report.extraLongF);
        }
        // extraLongG
        if (report.extraLongG != 0) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 237), report.extraLongG);
        }
        // extraLongH
        if (report.extraLongH != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 31), report.extraLongH);
        }
        // contentSourceType
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 188), report.contentSourceType);
        // avmValue
        if (report.avmValue != 0) {
            // Unlike contentSourceType just above, avmValue is skipped at zero because it was read
            // without a fallback, so an absent key already parses back to 0.
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 42), report.avmValue);
        }
        // entryPageSource
        if (report.entryPageSource != null && !report.entryPageSource.equals("")) {
            // The key here comes from its own decode call, separate from the one in parseReport,
            // so changing a key means editing both places.
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 17), report.entryPageSource);
        }
        // urlPackage
        JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 211), report.urlPackage);
        // extraUrlPackage
        JsonUtils.putModel(json, PlaceholderStub.decode(new byte[]{}, 160), report.extraUrlPackage);
        // urValue
        if (report.urValue != 0) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 163), report.urValue);
        }
        // extraStringA
        if (report.extraStringA != null && !report.extraStringA.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 13), report.extraStringA);
        }
        // extraArrayA
        JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 119), report.extraArrayA);
        // extraArrayB
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 22), report.extraArrayB);
        // reportExtras
        JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 246), report.reportExtras);
        // extraIntA
        if (report.extraIntA != 0) {
            // extraIntA and extraIntB are skipped at zero, while extraIntC below is always
            // written. An absent key for extraIntC would parse to its fallback instead of 0.
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 12), report.extraIntA);
        }
        // extraIntB
        if (report.extraIntB != 0) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 170), report.extraIntB);
        }
        // extraIntC
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 196), report.extraIntC);
        // extraIntN
        if (report.extraIntN != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 245), report.extraIntN);
        }
        // extraIntD
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 115), report.extraIntD);
        // extraStringB
        if (report.extraStringB != null && !report.extraStringB.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 24), report.extraStringB);
        }
        // errorMsg
        if (report.errorMsg != null && !report.errorMsg.equals("")) {
            // The message is dropped when empty, but errorCode below is always written, so the
            // output can hold a code without a message.
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 75), report.errorMsg);
        }
        // errorCode
        JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 128), report.errorCode);
        // creativeId
        if (report.creativeId != 0) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 234), report.creativeId);
        }
        // extraStringC
        if (report.extraStringC != null && !report.extraStringC.equals("")) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 222), report.extraStringC);
        }
        // extraJsonC
        JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 255), report.extraJsonC);
        // extraArrayC
        JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 239), report.extraArrayC);
        // downloadDuration
        if (report.downloadDuration != 0) {
            // pageType, written after this, is unconditional for the same fallback reason as
            // errorCode.
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 208), report.downloadDuration);
        }
        // pageType
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 55), report.pageType);
        // extraIntE
        if (report.extraIntE != 0) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 81), report.extraIntE);
        }
        // extraIntF
        if (report.extraIntF != 0) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 36), report.extraIntF);
        }
        // extraIntG
        if (report.extraIntG != 0) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 197), report.extraIntG);
        }
        // extraArrayD
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 66), report.extraArrayD);
        // extraBool
        if (report.extraBool) {
            // Only true is written, because optBoolean returns false for an absent key and a false
            // value would read back the same.
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 1), report.extraBool);
        }
        // extraStringD
        if (report.extraStringD != null && !report.extraStringD.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 46), report.extraStringD);
        }
        // extraIntH
        JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 186), report.extraIntH);
        // clickTime
        if (report.clickTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 113), report.clickTime);
        }
        // extraLongI
        if (report.extraLongI != 0) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 141), report.extraLongI);
        }
        // extraIntI
        if (report.extraIntI != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 77), report.extraIntI);
        }
        // extraStringE
        if (report.extraStringE != null && !report.extraStringE.equals("")) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 37), report.extraStringE);
        }
        // extraLongJ
        if (report.extraLongJ != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 173), report.extraLongJ);
        }
        // extraLongK
        if (report.extraLongK != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 152), report.extraLongK);
        }
        // extraLongL
        if (report.extraLongL != 0) {
            // extraLongL and the other longs nearby use the same nonzero rule, each tested on its
            // own.
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 85), report.extraLongL);
        }
        // extraLongM
        if (report.extraLongM != 0) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 18), report.extraLongM);
        }
        // extraStringF
        if (report.extraStringF != null && !report.extraStringF.equals("")) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 36), report.extraStringF);
        }
        // tnText
        if (report.tnText != null && !report.tnText.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 55), report.tnText);
        }
        // tvValue
        if (report.tvValue != 0) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 161), report.tvValue);
        }
        // twValue
        if (report.twValue != 0) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 109), report.twValue);
        }
        // extraIntJ
        if (report.extraIntJ != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 240), report.extraIntJ);
        }
        // extraArrayE
        JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 23), report.extraArrayE);
        // tuValue
        if (report.tuValue != 0) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 122), report.tuValue);
        }
        // extraArrayF
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 234), report.extraArrayF);
        // extraStringG
        if (report.extraStringG != null && !report.extraStringG.equals("")) {
            // Each string is tested separately, so an empty extraStringG does not stop
            // extraStringH from being written.
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 175), report.extraStringG);
        }
        // extraStringH
        if (report.extraStringH != null && !report.extraStringH.equals("")) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 103), report.extraStringH);
        }
        // extraStringI
        if (report.extraStringI != null && !report.extraStringI.equals("")) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 230), report.extraStringI);
        }
        // extraStringJ
        if (report.extraStringJ != null && !report.extraStringJ.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 144), report.extraStringJ);
        }
        // extraStringK
        if (report.extraStringK != null && !report.extraStringK.equals("")) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 34), report.extraStringK);
        }
        // extraIntK
        if (report.extraIntK != 0) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 228), report.extraIntK);
        }
        // extraStringL
        if (report.extraStringL != null && !report.extraStringL.equals("")) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 228), report.extraStringL);
        }
        // extraStringM
        if (report.extraStringM != null && !report.extraStringM.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 199), report.extraStringM);
        }
        // trace
        if (report.trace != null && !report.trace.equals("")) {
            // The trace text is passed through as it is; this method applies no trimming or length
            // limit.
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 183), report.trace);
        }
        // extraIntL
        if (report.extraIntL != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 54), report.extraIntL);
        }
        // extraIntM
        if (report.extraIntM != 0) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 17), report.extraIntM);
        }
        // sdkVersion
        if (report.sdkVersion != null && !report.sdkVersion.equals("")) {
            // sdkVersion is omitted when empty, so a report parsed from JSON without that key
            // writes none back.
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 10), report.sdkVersion);
        }
        // extraStringN
        if (report.extraStringN != null && !report.extraStringN.equals("")) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 188), report.extraStringN);
        }
        // aarText
        if (report.aarText != null && !report.aarText.equals("")) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 115), report.aarText);
        }
        // sdkType
        if (report.sdkType != 0) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 109), report.sdkType);
        }
        // extraLongN
        if (report.extraLongN != 0) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 115), report.extraLongN);
        }
        // extraLongO
        if (report.extraLongO != 0) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 74), report.extraLongO);
        }
        // extraLongP
        if (report.extraLongP != 0) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 176), report.extraLongP);
        }
        // kfText
        if (report.kfText != null && !report.kfText.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 97), report.kfText);
        }
        // kgText
        if (report.kgText != null && !report.kgText.equals("")) {
            // kgText is the last key considered. This method removes nothing from json, so keys it
            // already held and does not set stay in the result.
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 183), report.kgText);
        }
        // Returns the object that was filled, either the caller's or the one created at the top.
        return json;
    }

}
