/*
 * Converts a commercial info record between its fields and JSON: three long ids, three strings and
 * seven ints. parseJson and toJson cast the model and delegate to the static helpers. Parsing
 * assigns every field from its key, using optLong, optInt or optString defaults, and maps a JSON
 * null string to "". Writing adds a key only when its field is non-zero or a non-empty string. A
 * record with every field at its default therefore serialises to an empty object, and parsing that
 * object gives the same defaults back.
 */
package com.kwad.sdk.core.json.parser;

public final class CommercialInfoConverter implements com.kwad.sdk.core.JsonParser {
  @Override
  public final void parseJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject json) {
    parseFields((com.kwad.sdk.commercial.geo.CommercialInfo)model, json);
  }

  @Override
  public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject json) {
    return toJsonFields((com.kwad.sdk.commercial.geo.CommercialInfo)model, json);
  }

  /**
   * When json is null the method returns without assigning anything, so the record keeps whatever
   * it held before.
   */
  private static void parseFields(com.kwad.sdk.commercial.geo.CommercialInfo info, org.json.JSONObject json) {
    if (json == null) {
      return;
    }
    // Each id is a long read with optLong, so a missing key, or a value that cannot be read as a
    // number, becomes 0.
    info.creativeId = json.optLong(guard.runtime.guard.strings.strings.StringDecoder.decode(new byte[] {}, 131));
    info.llsid = json.optLong(com.cipher.text.codec.TextDecoder.decode(new byte[] {}, 77));
    info.posId = json.optLong(com.cipher.text.codec.TextDecoder.decode(new byte[] {}, 151));
    info.templateId = json.optString(guard.runtime.guard.strings.strings.StringDecoder.decode(new byte[] {}, 186));
    // A JSON null read as a string is stored as empty
    if (org.json.JSONObject.NULL.toString().equals(info.templateId)) {
      info.templateId = "";
    }
    // templateVersion gets the same null-to-empty treatment as templateId, so neither string field
    // is left holding the literal text of a JSON null.
    info.templateVersion = json.optString(com.cipher.text.codec.TextDecoder.decode(new byte[] {}, 239));
    if (org.json.JSONObject.NULL.toString().equals(info.templateVersion)) {
      info.templateVersion = "";
    }
    // All int fields from here on default to 0 through optInt when their key is absent.
    info.tkPublishType = json.optInt(guard.runtime.guard.strings.strings.StringDecoder.decode(new byte[] {}, 241));
    info.errorCode = json.optInt(com.cipher.text.codec.TextDecoder.decode(new byte[] {}, 198));
    // errorMsg follows the same rule as the other two strings, so each string field holds either
    // real text or "".
    info.errorMsg = json.optString(com.cipher.text.codec.TextDecoder.decode(new byte[] {}, 129));
    if (org.json.JSONObject.NULL.toString().equals(info.errorMsg)) {
      info.errorMsg = "";
    }
    info.campaignType = json.optInt(com.cipher.text.codec.TextDecoder.decode(new byte[] {}, 51));
    info.ocpcActionType = json.optInt(com.cipher.text.codec.TextDecoder.decode(new byte[] {}, 31));
    info.industryFirstLevelId = json.optInt(com.cipher.text.codec.TextDecoder.decode(new byte[] {}, 240));
    info.adOperationType = json.optInt(guard.runtime.guard.strings.strings.StringDecoder.decode(new byte[] {}, 55));
    info.webUriSourceType = json.optInt(com.cipher.text.codec.TextDecoder.decode(new byte[] {}, 195));
  }

  /**
   * Writes into the given object, or a fresh one if null, and returns it for chaining.
   */
  private static org.json.JSONObject toJsonFields(com.kwad.sdk.commercial.geo.CommercialInfo info, org.json.JSONObject json) {
    if (json == null) {
      json = new org.json.JSONObject();
    }
    if (info.creativeId != 0L) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, guard.runtime.guard.strings.strings.StringDecoder.decode(new byte[] {}, 160), info.creativeId);
    }
    if (info.llsid != 0L) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, com.cipher.text.codec.TextDecoder.decode(new byte[] {}, 9), info.llsid);
    }
    if (info.posId != 0L) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, com.cipher.text.codec.TextDecoder.decode(new byte[] {}, 120), info.posId);
    }
    // The local value is reused for each string field, and its null-or-empty check decides whether
    // the key is written.
    String value = info.templateId;
    if (value != null && !value.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, com.cipher.text.codec.TextDecoder.decode(new byte[] {}, 108), info.templateId);
    }
    value = info.templateVersion;
    if (value != null && !value.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, guard.runtime.guard.strings.strings.StringDecoder.decode(new byte[] {}, 148), info.templateVersion);
    }
    if (info.tkPublishType != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, guard.runtime.guard.strings.strings.StringDecoder.decode(new byte[] {}, 16), info.tkPublishType);
    }
    // An errorCode of 0 is omitted like any other zero int, so after a round trip a zero code
    // cannot be told apart from no code.
    if (info.errorCode != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, guard.runtime.guard.strings.strings.StringDecoder.decode(new byte[] {}, 238), info.errorCode);
    }
    value = info.errorMsg;
    if (value != null && !value.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, com.cipher.text.codec.TextDecoder.decode(new byte[] {}, 251), info.errorMsg);
    }
    if (info.campaignType != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, com.cipher.text.codec.TextDecoder.decode(new byte[] {}, 54), info.campaignType);
    }
    if (info.ocpcActionType != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, guard.runtime.guard.strings.strings.StringDecoder.decode(new byte[] {}, 202), info.ocpcActionType);
    }
    if (info.industryFirstLevelId != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, guard.runtime.guard.strings.strings.StringDecoder.decode(new byte[] {}, 106), info.industryFirstLevelId);
    }
    if (info.adOperationType != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, guard.runtime.guard.strings.strings.StringDecoder.decode(new byte[] {}, 89), info.adOperationType);
    }
    // webUriSourceType is the last optional int; as with the rest, only a non-zero value reaches
    // the JSON.
    if (info.webUriSourceType != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, guard.runtime.guard.strings.strings.StringDecoder.decode(new byte[] {}, 132), info.webUriSourceType);
    }
    return json;
  }
}
