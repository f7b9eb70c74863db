/*
 * Parses page calls into TkEventResponse and passes them to one listener set through setListener;
 * calls that arrive with no listener, or whose JSON fails to parse, are dropped. onDestroy clears
 * the listener so later calls are ignored.
 */
package com.kwad.components.core.webview.tachikoma.callbacks;

import androidx.annotation.NonNull;

import com.strings.decode.simple.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TkEventResponse;
import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.core.webview.result.JsHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class TkEventHandler
  implements JsHandler
{
  private EventListener listener;
  
  @Override
  public final void handleJsCall(String data, @NonNull JsCallback callback)
  {
    if (listener == null) {
      return;
    }
    TkEventResponse eventResponse = new TkEventResponse();
    try
    {
      eventResponse.parseJson(new JSONObject(data));
      // Reached only after a successful parse, so a JSONException skips the listener entirely,
      // unlike the handlers that notify from a finally block.
      listener.onEvent(eventResponse);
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
    return StringDecoder.decode(new byte[]{}, 250);
  }
  
  @Override
  public final void onDestroy()
  {
    listener = null;
  }
  
  public final void setListener(EventListener eventListener)
  {
    listener = eventListener;
  }
  
  public static abstract interface EventListener
  {
    public abstract void onEvent(TkEventResponse eventResponse);
  }
}
