/*
 * Reads four integer settings into a ConfigIntValues, each with its own fallback, and writes all
 * four back. Unlike the other holders, toJson puts every value, including zero.
 */
package com.kwad.sdk.core.json.parser;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.ByteArrayStringDecoder;

import com.textcodec.internal.impl.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import org.json.JSONObject;

public final class ConfigValuesHolder implements JsonParser {
  @Override
  public final void parseJson(JsonModel model, JSONObject jsonObject) {
    // Models other than ConfigIntValues make this cast throw ClassCastException.
    parseJson((com.kwad.sdk.core.config.ConfigIntValues) model, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
    return toJson((com.kwad.sdk.core.config.ConfigIntValues) model, jsonObject);
  }

  private static void parseJson(com.kwad.sdk.core.config.ConfigIntValues configIntValues, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // The fallback is the decoded text parsed by new Integer, so it is computed on each call. It
    // throws NumberFormatException if that text is not a decimal int. optInt uses the fallback
    // when the key is missing or non-numeric.
    configIntValues.value1 = jsonObject.optInt(StringDecoder.decode(new byte[] {}, 35), new Integer(StringDecoder.decode(new byte[] {}, 9)).intValue());
    configIntValues.value2 = jsonObject.optInt(ByteArrayStringDecoder.decode(new byte[] {}, 133), new Integer(StringDecoder.decode(new byte[] {}, 153)).intValue());
    configIntValues.value3 = jsonObject.optInt(ByteArrayStringDecoder.decode(new byte[] {}, 83), new Integer(StringDecoder.decode(new byte[] {}, 235)).intValue());
    configIntValues.value4 = jsonObject.optInt(StringDecoder.decode(new byte[] {}, 214), new Integer(StringDecoder
        .decode(new byte[] {}, 13)).intValue());
  }

  private static JSONObject toJson(com.kwad.sdk.core.config.ConfigIntValues configIntValues, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // Each value is written even when it is 0. Skipping it would make parseJson substitute the
    // fallback instead of restoring 0.
    com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, 156), configIntValues.value1);
    com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[] {}, 221), configIntValues.value2);
    com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, 161), configIntValues.value3);
    com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[] {}, 104), configIntValues.value4);
    return jsonObject;
  }
}
