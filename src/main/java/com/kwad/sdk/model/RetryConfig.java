/*
 * Holds retry settings read from and written to JSON: a minimum delay, a maximum delay and a retry
 * limit. getConfig returns null when the browse service reports retry configuration as disabled;
 * otherwise it returns the copy held by DeviceInfoStore, so callers must handle null.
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

public final class RetryConfig extends com.kwad.sdk.core.response.model.BaseJsonModel implements JsonModel {
  public int maxDelay;
  public int minDelay;
  public int retryLimit;

  public RetryConfig(int minDelay, int maxDelay, int retryLimit) {
    this.minDelay = minDelay;
    this.maxDelay = maxDelay;
    this.retryLimit = retryLimit;
  }

  /**
   * Both the synchronized modifier and the inner block lock RetryConfig.class, so the enable check
   * and the fetch run as one step for concurrent callers.
   */
  public static synchronized RetryConfig getConfig() {
    synchronized (RetryConfig.class) {
      if (!ServiceProvider.get(AdBrowseService.class).isRetryConfigEnabled()) {
        return null;
      }
      return DeviceInfoStore.getRetryConfig();
    }
  }

  private static void parseFields(RetryConfig retryConfig, JSONObject json) {
    if (json == null) {
      return;
    }
    // A missing key yields -1 rather than 0, so an absent value stays distinct from an explicit
    // zero: an empty object parses to -1, -1, -1.
    retryConfig.minDelay = json.optInt(StringDecoder.decode(new byte[0], 136), -1);
    retryConfig.maxDelay = json.optInt(ByteArrayStringDecoder.decode(new byte[0], 219), -1);
    retryConfig.retryLimit = json.optInt(StringDecoder.decode(new byte[0], 19), -1);
  }

  private static JSONObject writeFields(RetryConfig retryConfig, JSONObject json) {
    JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[0], 86), retryConfig.minDelay);
    JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 53), retryConfig.maxDelay);
    JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[0], 223), retryConfig.retryLimit);
    return json;
  }

  @Override
  public final void parseJson(@Nullable JSONObject json) {
    parseFields(this, json);
    super.afterParseJson(json);
  }

  @Override
  public final JSONObject toJson() {
    // Unlike the other models here, toJson calls no afterToJson hook; only the three fields are
    // written.
    return writeFields(this, new JSONObject());
  }
}
