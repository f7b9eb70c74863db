/*
 * Parses page calls into the nested ResultInfo model, holding an error code, error message and
 * status, and reports each one to a listener set through setListener. onDestroy clears the
 * listener, after which calls are ignored.
 */
package com.kwad.components.core.webview.tachikoma.callbacks;

import androidx.annotation.NonNull;

import com.strings.decode.simple.StringDecoder;
import com.kwad.sdk.core.response.base.JsonModel;
import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.core.webview.result.JsHandler;
import com.ksad.json.annotation.KsJson;

import org.json.JSONException;
import org.json.JSONObject;

public final class TkResultHandler
  implements JsHandler
{
  private ResultListener listener;
  
  @Override
  public final void handleJsCall(String data, @NonNull JsCallback callback)
  {
    if (listener == null) {
      return;
    }
    ResultInfo resultInfo = new ResultInfo();
    try
    {
      resultInfo.parseJson(new JSONObject(data));
      return;
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }finally {
      // In finally, so once a listener is set it always gets a ResultInfo; after a parse failure
      // its fields may keep their defaults of 0 and null.
      listener.onResult(resultInfo);
    }
  }
  
  @Override
  @NonNull
  public final String getKey()
  {
    return StringDecoder.decode(new byte[]{}, 213);
  }
  
  @Override
  public final void onDestroy()
  {
    listener = null;
  }
  
  public final void setListener(ResultListener resultListener)
  {
    listener = resultListener;
  }
  
  @KsJson
  public static class ResultInfo
    extends JsonModel
  {
    public int errorCode;
    
    public String errorMsg;
    
    public int status;
  }
  
  public static abstract interface ResultListener
  {
    public abstract void onResult(TkResultHandler.ResultInfo resultInfo);
  }
}
