/*
 * Serializes an index, a total and an optional position into a JSON object for the page.
 */
package com.kwad.components.core.webview.tachikoma.model;

import strings.guard.decode.bytes.impl.ByteArrayStringDecoder;

import com.strings.decode.simple.StringDecoder;
import com.kwad.sdk.core.response.base.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TkCountInfo
  extends JsonModel
{
  public int index;
  public int position = -1;
  public int total;
  
  @Override
  public final JSONObject toJson()
  {
    JSONObject json = new JSONObject();
    JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 219), index);
    JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 206), total);
    // -1 marks an unset position: with the default only two keys are written, while setting
    // position to 0 or above adds a third.
    if (position != -1) {
      JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[]{}, 230), position);
    }
    return json;
  }
}
