/*
 * Parses page calls into TkMessageInfo and forwards them to a listener installed with setListener;
 * onDestroy clears it. Calls arriving without a listener are dropped without parsing.
 */
package com.kwad.components.core.webview.tachikoma.callbacks;

import strings.guard.decode.bytes.impl.ByteArrayStringDecoder;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.TkMessageInfo;
import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.core.webview.result.JsHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class TkPayloadHandler
  implements JsHandler
{
  private PayloadListener listener;
  
  @Override
  public final void handleJsCall(String data, @NonNull JsCallback callback)
  {
    // Checked first so no JSON work is done when nothing would receive the result.
    if (listener == null) {
      return;
    }
    TkMessageInfo messageInfo = new TkMessageInfo();
    try
    {
      messageInfo.parseJson(new JSONObject(data));
      // Only reached on a successful parse; malformed JSON is printed and the listener is not
      // called.
      listener.onPayload(messageInfo);
      return;
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
  }
  
  @Override
  @NonNull
  public final String getKey()
  {
    return ByteArrayStringDecoder.decode(new byte[]{}, 187);
  }
  
  @Override
  public final void onDestroy()
  {
    listener = null;
  }
  
  public final void setListener(PayloadListener payloadListener)
  {
    listener = payloadListener;
  }
  
  public static abstract interface PayloadListener
  {
    public abstract void onPayload(TkMessageInfo messageInfo);
  }
}
