/*
 * Represents one sensor reading: a type code, a timestamp and a list of float values. parseJson
 * restores only the type and timestamp. toJson writes those two, then the overridden afterToJson
 * appends the value list.
 */
package com.kwad.sdk.model;

import protect.runtime.strings.codec.impl.ByteArrayStringDecoder;

import androidx.annotation.Nullable;

import com.guard.text.codec.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class SensorInfo extends com.kwad.sdk.core.response.model.BaseJsonModel implements JsonModel {
  /**
   * -1 marks an unknown sensor type until it is parsed or assigned.
   */
  public int sensorType = -1;
  public List<Float> sensorValues = new ArrayList<>();
  public long timestamp = 0;

  private void parseFields(SensorInfo sensorInfo, JSONObject json) {
    if (json == null) {
      return;
    }
    sensorInfo.sensorType = json.optInt(ByteArrayStringDecoder.decode(new byte[0], 86));
    sensorInfo.timestamp = json.optLong(StringDecoder.decode(new byte[0], 227));
    super.afterToJson(json);
  }

  private static JSONObject writeFields(SensorInfo sensorInfo, JSONObject json) {
    JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[0], 226), sensorInfo.sensorType);
    JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[0], 233), sensorInfo.timestamp);
    return json;
  }

  @Override
  public final void afterToJson(JSONObject json) {
    super.afterToJson(json);
    // Runs after the scalar fields are written, so the list is added last; parseJson never reads
    // sensorValues back.
    JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 196), this.sensorValues);
  }

  @Override
  public final void parseJson(@Nullable JSONObject json) {
    parseFields(this, json);
    afterParseJson(json);
  }

  @Override
  public final JSONObject toJson() {
    JSONObject json = writeFields(this, new JSONObject());
    afterToJson(json);
    return json;
  }
}
