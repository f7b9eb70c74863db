/*
 * Maps a matrix template model, made of a string id and an int render type, to and from JSON. The
 * public overrides cast the model and delegate to the static helpers. Reading turns missing or
 * null values into "" and 0. Writing leaves those same empty values out, so a default field never
 * appears in the output.
 */
package com.kwad.sdk.core.json.parser;

public final class BaseMatrixTemplateConverter implements com.kwad.sdk.core.JsonParser {
  @Override
  public final void parseJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject json) {
    parseFields((com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate)model, json);
  }

  @Override
  public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject json) {
    return toJsonFields((com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate)model, json);
  }

  private static void parseFields(com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate template, org.json.JSONObject json) {
    if (json == null) {
      return;
    }
    // optString returns "" for an absent key, so templateId is never null after parsing.
    template.templateId = json.optString(com.cipher.text.codec.TextDecoder.decode(new byte[] {}, 116));
    // A JSON null read as a string is stored as empty
    if (org.json.JSONObject.NULL.toString().equals(template.templateId)) {
      template.templateId = "";
    }
    // renderType becomes 0 when the key is missing or not numeric.
    template.renderType = json.optInt(com.cipher.text.codec.TextDecoder.decode(new byte[] {}, 156));
  }

  private static org.json.JSONObject toJsonFields(com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate template, org.json.JSONObject json) {
    if (json == null) {
      json = new org.json.JSONObject();
    }
    // Both null and "" are skipped, so a parsed template with no id writes no id key.
    String value = template.templateId;
    if (value != null && !value.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, com.cipher.text.codec.TextDecoder.decode(new byte[] {}, 24), template.templateId);
    }
    // A renderType of 0 is treated as unset and not written.
    if (template.renderType != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, guard.runtime.guard.strings.strings.StringDecoder.decode(new byte[] {}, 131), template.renderType);
    }
    return json;
  }
}
