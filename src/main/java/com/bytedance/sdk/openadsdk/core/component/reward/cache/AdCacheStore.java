/*
 * Persists one AdDisplaySize per key as a JSON string in a key-value store created once for the
 * class. Both methods swallow any Throwable, so a read failure yields null and a write failure is
 * silently dropped.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.cache;

import app.util.text.codec.impl.EncodedStrings;

import android.text.TextUtils;

import com.bytedance.sdk.component.store.kv.KeyValueStore;
import com.bytedance.sdk.openadsdk.core.util.AdSlotJson;
import com.bytedance.sdk.openadsdk.core.util.HttpClientFactory;
import com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize;

public class AdCacheStore {
  private static final KeyValueStore storage = HttpClientFactory.buildRequest(EncodedStrings.decode(new byte[]{}, 218));

  /**
   * A missing key passes null to fromJson; any exception that follows returns null.
   */
  public AdDisplaySize getAd(String key) {
    try {
      String json = storage.getString(key, null);
      return AdSlotJson.fromJson(json);
    } catch (Throwable ignored) {
    }
    return null;
  }

  /**
   * Null slots and empty keys are ignored; the key is also embedded in the stored JSON.
   */
  public void putAd(String key, AdDisplaySize slot) {
    try {
      if (slot != null && !TextUtils.isEmpty(key)) {
        String json = AdSlotJson.toJsonWithKey(slot, key).toString();
        storage.putString(key, json);
      }
    } catch (Throwable ignored) {
    }
  }
}
