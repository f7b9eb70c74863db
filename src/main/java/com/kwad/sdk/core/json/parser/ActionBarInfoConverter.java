/*
 * Copies three long timing values between an action-bar info model and a JSON object, in both
 * directions. parseJson and toJson cast the generic model to the action-bar type and pass it to
 * private static helpers. Parsing overwrites every field, while writing leaves out any field equal
 * to zero, so a zero and a missing key look the same after a round trip.
 */
package com.kwad.sdk.core.json.parser;

public final class ActionBarInfoConverter implements com.kwad.sdk.core.JsonParser {
  @Override
  public final void parseJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject json) {
    parseFields((com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.ActionBarInfo)model, json);
  }

  @Override
  public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject json) {
    return toJsonFields((com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.ActionBarInfo)model, json);
  }

  /**
   * A null json returns at once and leaves the model's earlier values in place.
   */
  private static void parseFields(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.ActionBarInfo info, org.json.JSONObject json) {
    if (json == null) {
      return;
    }
    // optLong yields 0 when the key is absent or not numeric, so each timing field falls back to
    // zero.
    info.translateBtnShowTime = json.optLong(guard.runtime.guard.strings.strings.StringDecoder.decode(new byte[] {}, 116));
    info.lightBtnShowTime = json.optLong(guard.runtime.guard.strings.strings.StringDecoder.decode(new byte[] {}, 83));
    info.cardShowTime = json.optLong(com.cipher.text.codec.TextDecoder.decode(new byte[] {}, 42));
  }

  /**
   * Fills the caller's object, or a new one when it is null, and returns it. For example, a
   * cardShowTime of 0 adds no entry.
   */
  private static org.json.JSONObject toJsonFields(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.ActionBarInfo info, org.json.JSONObject json) {
    if (json == null) {
      json = new org.json.JSONObject();
    }
    if (info.translateBtnShowTime != 0L) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, guard.runtime.guard.strings.strings.StringDecoder.decode(new byte[] {}, 111), info.translateBtnShowTime);
    }
    if (info.lightBtnShowTime != 0L) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, com.cipher.text.codec.TextDecoder.decode(new byte[] {}, 110), info.lightBtnShowTime);
    }
    if (info.cardShowTime != 0L) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, guard.runtime.guard.strings.strings.StringDecoder.decode(new byte[] {}, 150), info.cardShowTime);
    }
    return json;
  }
}
