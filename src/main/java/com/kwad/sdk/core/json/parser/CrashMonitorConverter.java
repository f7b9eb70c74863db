/*
 * Converts crash-monitor settings to and from JSON. The settings hold four string lists, a list of
 * nested entry models, two counts, a rate and a flags int. The public overrides cast the model and
 * delegate to the static helpers. Parsing always replaces each list with a new ArrayList before
 * filling it. Writing always emits the lists, counts and rate, and makes only flags conditional.
 */
package com.kwad.sdk.core.json.parser;

public final class CrashMonitorConverter implements com.kwad.sdk.core.JsonParser {
  @Override
  public final void parseJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject json) {
    parseFields((com.kwad.sdk.crash.online.monitor.model.MonitorSettings)model, json);
  }

  @Override
  public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject json) {
    return toJsonFields((com.kwad.sdk.crash.online.monitor.model.MonitorSettings)model, json);
  }

  /**
   * A null json leaves every field, lists included, as it was.
   */
  private static void parseFields(com.kwad.sdk.crash.online.monitor.model.MonitorSettings settings, org.json.JSONObject json) {
    if (json == null) {
      return;
    }
    // The list is created before the key is looked up, so a missing array gives an empty list
    // rather than null or old contents.
    settings.firstStringList = new java.util.ArrayList();
    org.json.JSONArray array = json.optJSONArray(com.cipher.text.codec.TextDecoder.decode(new byte[] {}, 145));
    if (array != null) {
      for (int i = 0; i < array.length(); i++) {
        // Elements must be strings; any other element type, such as a number, makes this cast
        // throw ClassCastException.
        settings.firstStringList.add((String)array.opt(i));
      }
    }
    settings.secondStringList = new java.util.ArrayList();
    array = json.optJSONArray(guard.runtime.guard.strings.strings.StringDecoder.decode(new byte[] {}, 243));
    if (array != null) {
      for (int i = 0; i < array.length(); i++) {
        settings.secondStringList.add((String)array.opt(i));
      }
    }
    settings.thirdStringList = new java.util.ArrayList();
    array = json.optJSONArray(com.cipher.text.codec.TextDecoder.decode(new byte[] {}, 202));
    if (array != null) {
      for (int i = 0; i < array.length(); i++) {
        settings.thirdStringList.add((String)array.opt(i));
      }
    }
    settings.fourthStringList = new java.util.ArrayList();
    array = json.optJSONArray(guard.runtime.guard.strings.strings.StringDecoder.decode(new byte[] {}, 74));
    if (array != null) {
      for (int i = 0; i < array.length(); i++) {
        settings.fourthStringList.add((String)array.opt(i));
      }
    }
    settings.entryList = new java.util.ArrayList();
    array = json.optJSONArray(guard.runtime.guard.strings.strings.StringDecoder.decode(new byte[] {}, 101));
    if (array != null) {
      for (int i = 0; i < array.length(); i++) {
        // One new MonitorEntry is built per array slot and filled by its own parseJson, so the
        // list has the same length as the array.
        com.kwad.sdk.core.response.base.BaseJsonModel entry = new com.kwad.sdk.crash.online.monitor.config.MonitorEntry();
        entry.parseJson(array.optJSONObject(i));
        ((java.util.List)settings.entryList).add((Object)entry);
      }
    }
    // When the key is missing, the fallback is an integer parsed from a decoded string rather than
    // 0; secondCount on the next line works the same way.
    settings.firstCount = json.optInt(com.cipher.text.codec.TextDecoder.decode(new byte[] {}, 116), (new Integer(com.cipher.text.codec.TextDecoder.decode(new byte[] {}, 168))).intValue());
    settings.secondCount = json.optInt(com.cipher.text.codec.TextDecoder.decode(new byte[] {}, 164), (new Integer(com.cipher.text.codec.TextDecoder.decode(new byte[] {}, 172))).intValue());
    // rate's fallback is likewise a Double parsed from a decoded string.
    settings.rate = json.optDouble(guard.runtime.guard.strings.strings.StringDecoder.decode(new byte[] {}, 33), (new Double(guard.runtime.guard.strings.strings.StringDecoder.decode(new byte[] {}, 59))).doubleValue());
    // flags alone among the scalars uses the plain optInt default of 0.
    settings.flags = json.optInt(com.cipher.text.codec.TextDecoder.decode(new byte[] {}, 5));
  }

  private static org.json.JSONObject toJsonFields(com.kwad.sdk.crash.online.monitor.model.MonitorSettings settings, org.json.JSONObject json) {
    if (json == null) {
      json = new org.json.JSONObject();
    }
    // The lists are written with no emptiness check, so an empty list produced by parsing is still
    // written.
    com.kwad.sdk.utils.JsonUtils.putValue(json, com.cipher.text.codec.TextDecoder.decode(new byte[] {}, 35), settings.firstStringList);
    com.kwad.sdk.utils.JsonUtils.putValue(json, guard.runtime.guard.strings.strings.StringDecoder.decode(new byte[] {}, 197), settings.secondStringList);
    com.kwad.sdk.utils.JsonUtils.putValue(json, com.cipher.text.codec.TextDecoder.decode(new byte[] {}, 49), settings.thirdStringList);
    com.kwad.sdk.utils.JsonUtils.putValue(json, com.cipher.text.codec.TextDecoder.decode(new byte[] {}, 69), settings.fourthStringList);
    com.kwad.sdk.utils.JsonUtils.putValue(json, com.cipher.text.codec.TextDecoder.decode(new byte[] {}, 67), settings.entryList);
    // Counts and rate are written even at 0, unlike flags, so parsed fallback values come back as
    // explicit keys.
    com.kwad.sdk.utils.JsonUtils.putValue(json, guard.runtime.guard.strings.strings.StringDecoder.decode(new byte[] {}, 150), settings.firstCount);
    com.kwad.sdk.utils.JsonUtils.putValue(json, com.cipher.text.codec.TextDecoder.decode(new byte[] {}, 28), settings.secondCount);
    com.kwad.sdk.utils.JsonUtils.putValue(json, guard.runtime.guard.strings.strings.StringDecoder.decode(new byte[] {}, 179), settings.rate);
    if (settings.flags != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, guard.runtime.guard.strings.strings.StringDecoder.decode(new byte[] {}, 120), settings.flags);
    }
    return json;
  }
}
