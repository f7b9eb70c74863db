/*
 * Parses page calls into TkCallbackInfo and hands each one to a single registered listener; when
 * no listener is set, calls are dropped before any parsing. setListener installs the listener and
 * onDestroy clears it.
 */
package com.kwad.components.core.webview.tachikoma.callbacks;

import androidx.annotation.NonNull;

import com.strings.decode.simple.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TkCallbackInfo;
import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.core.webview.result.JsHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class TkCallbackHandler
  implements JsHandler
{
  private CallbackListener listener;
  
  @Override
  public final void handleJsCall(String data, @NonNull JsCallback callback)
  {
    if (listener == null) {
      return;
    }
    TkCallbackInfo callbackInfo = new TkCallbackInfo();
    try
    {
      callbackInfo.parseJson(new JSONObject(data));
      return;
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }finally {
      // Runs in finally, so the listener is called even when the JSON fails to parse, receiving an
      // object that holds only whatever fields were set before the failure.
      listener.onCallback(callbackInfo);
    }
  }
  
  @Override
  @NonNull
  public final String getKey()
  {
    return StringDecoder.decode(new byte[]{}, 28);
  }
  
  @Override
  public final void onDestroy()
  {
    listener = null;
  }
  
  public final void setListener(CallbackListener callbackListener)
  {
    listener = callbackListener;
  }
  
  public static abstract interface CallbackListener
  {
    public abstract void onCallback(TkCallbackInfo callbackInfo);
  }
}
