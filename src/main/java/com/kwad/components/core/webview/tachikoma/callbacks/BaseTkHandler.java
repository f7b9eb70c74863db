/*
 * Turns each page call into a TkCallRequest parsed from its JSON text and passes it to
 * onCallRequest, which subclasses override; send later answers through the callback of the most
 * recent call. The callback field is the only shared state, so replies go to whichever call
 * arrived last.
 */
package com.kwad.components.core.webview.tachikoma.callbacks;

import strings.guard.decode.bytes.impl.ByteArrayStringDecoder;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.TkCallRequest;
import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.core.webview.result.JsHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseTkHandler
  implements JsHandler
{
  private JsCallback callback;

  @Override
  public void handleJsCall(String data, @NonNull JsCallback callback)
  {
    // Stored before parsing, so send can still answer this call even when the JSON is malformed
    // and onCallRequest never runs.
    this.callback = callback;
    TkCallRequest request = new TkCallRequest();
    try
    {
      request.parseJson(new JSONObject(data));
      onCallRequest(request);
      return;
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
  }
  
  // Hook for subclasses; receives the parsed request.
  public void onCallRequest(TkCallRequest request) {}

  // Hands a result to the page through the last call's callback.
  public void send(Object data)
  {
    if (callback != null) {
      callback.onSuccess(data);
    }
  }
  
  @Override
  @NonNull
  public String getKey()
  {
    return ByteArrayStringDecoder.decode(new byte[]{}, 163);
  }
  
  @Override
  public void onDestroy() {}
}
