/*
 * Carries seven integer device flags between JSON and the object, using 1 for on, 2 for off and 0
 * for never set. The constructor fills only flagFive, from a Settings.Secure integer where a value
 * above 0 counts as on. flagFour has no setter and is set only by parseJson or a direct field
 * write. parseJson reads each flag with optInt, and toJson writes them back before calling the
 * base class hook.
 */
package com.kwad.sdk.model;

import protect.runtime.strings.codec.impl.ByteArrayStringDecoder;

import android.content.Context;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.guard.text.codec.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class DeviceSettingsInfo extends com.kwad.sdk.core.response.model.BaseJsonModel implements JsonModel {
  /**
   * Every flag starts at 0, so 0 means unknown rather than off.
   */
  public int flagFive = 0;
  public int flagFour = 0;
  public int flagOne = 0;
  public int flagSeven = 0;
  public int flagSix = 0;
  public int flagThree = 0;
  public int flagTwo = 0;

  public DeviceSettingsInfo(Context context) {
    // A null context leaves all flags at 0. A missing setting falls back to 0, which stores 2
    // (off), and any exception is swallowed so construction does not fail.
    if (context != null) {
      try {
        setFlagFive(Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(new byte[0], 135), 0) > 0);
      } catch (Throwable th) {
      }
    }
  }

  private void parseFields(DeviceSettingsInfo deviceSettingsInfo, JSONObject json) {
    if (json == null) {
      return;
    }
    // optInt without a default gives 0 for a missing or non-numeric key, so an absent flag returns
    // to the unknown state.
    deviceSettingsInfo.flagOne = json.optInt(ByteArrayStringDecoder.decode(new byte[0], 147));
    deviceSettingsInfo.flagTwo = json.optInt(ByteArrayStringDecoder.decode(new byte[0], 110));
    deviceSettingsInfo.flagThree = json.optInt(ByteArrayStringDecoder.decode(new byte[0], 210));
    deviceSettingsInfo.flagFour = json.optInt(ByteArrayStringDecoder.decode(new byte[0], 109));
    deviceSettingsInfo.flagFive = json.optInt(ByteArrayStringDecoder.decode(new byte[0], 53));
    deviceSettingsInfo.flagSix = json.optInt(StringDecoder.decode(new byte[0], 122));
    deviceSettingsInfo.flagSeven = json.optInt(ByteArrayStringDecoder.decode(new byte[0], 183));
    super.afterParseJson(json);
  }

  // 1 stands for true, 2 for false.
  private static int toState(boolean enabled) {
    return enabled ? 1 : 2;
  }

  private static JSONObject writeFields(DeviceSettingsInfo deviceSettingsInfo, JSONObject json) {
    JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 43), deviceSettingsInfo.flagOne);
    JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[0], 227), deviceSettingsInfo.flagTwo);
    JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[0], 157), deviceSettingsInfo.flagThree);
    JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[0], 190), deviceSettingsInfo.flagFour);
    JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 105), deviceSettingsInfo.flagFive);
    JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[0], 124), deviceSettingsInfo.flagSix);
    JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[0], 95), deviceSettingsInfo.flagSeven);
    return json;
  }

  private void setFlagFive(boolean enabled) {
    this.flagFive = toState(enabled);
  }

  public final void setFlagOne(boolean enabled) {
    this.flagOne = toState(enabled);
  }

  public final void setFlagSeven(boolean enabled) {
    this.flagSeven = toState(enabled);
  }

  public final void setFlagSix(boolean enabled) {
    this.flagSix = toState(enabled);
  }

  public final void setFlagThree(boolean enabled) {
    this.flagThree = toState(enabled);
  }

  public final void setFlagTwo(boolean enabled) {
    this.flagTwo = toState(enabled);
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
