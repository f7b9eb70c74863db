/*
 * Holds two integer mode values exchanged with JSON, where -1 means unset, both by default and
 * when a key is missing during parseJson. getInstance returns null when the browse service reports
 * switch info as disabled; otherwise it returns the instance kept by DeviceInfoStore.
 */
package com.kwad.sdk.model;

import protect.runtime.strings.codec.impl.ByteArrayStringDecoder;

import androidx.annotation.Nullable;

import com.guard.text.codec.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AdBrowseService;
import com.kwad.sdk.utils.DeviceInfoStore;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SwitchInfo extends com.kwad.sdk.core.response.model.BaseJsonModel implements JsonModel {
  public int modeOne = -1;
  public int modeTwo = -1;

  /**
   * Locks the class around the enable check and the fetch, as RetryConfig.getConfig does; a null
   * result can come either from the disabled check or from the store.
   */
  public static synchronized SwitchInfo getInstance() {
    synchronized (SwitchInfo.class) {
      if (!ServiceProvider.get(AdBrowseService.class).isSwitchInfoEnabled()) {
        return null;
      }
      return DeviceInfoStore.getSwitchInfo();
    }
  }

  private void parseFields(SwitchInfo switchInfo, JSONObject json) {
    if (json == null) {
      return;
    }
    // The -1 default keeps a missing key distinct from an explicit 0.
    switchInfo.modeOne = json.optInt(StringDecoder.decode(new byte[0], 45), -1);
    switchInfo.modeTwo = json.optInt(ByteArrayStringDecoder.decode(new byte[0], 181), -1);
    super.afterToJson(json);
  }

  private static JSONObject writeFields(SwitchInfo switchInfo, JSONObject json) {
    JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 219), switchInfo.modeOne);
    JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[0], 185), switchInfo.modeTwo);
    return json;
  }

  @Override
  public final void parseJson(@Nullable JSONObject json) {
    parseFields(this, json);
    afterParseJson(json);
  }

  @Override
  public final JSONObject toJson() {
    // Both modes are written first, then the base afterToJson hook adds its part.
    JSONObject json = writeFields(this, new JSONObject());
    afterToJson(json);
    return json;
  }
}
