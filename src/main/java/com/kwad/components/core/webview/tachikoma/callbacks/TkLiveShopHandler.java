/*
 * Parses page calls into TKAdLiveShopItemInfo and delivers each item on the UI thread to the
 * listener given at construction. Parsing happens on the calling thread and only the listener call
 * is posted; onDestroy leaves the listener in place.
 */
package com.kwad.components.core.webview.tachikoma.callbacks;

import strings.guard.decode.bytes.impl.ByteArrayStringDecoder;

import androidx.annotation.NonNull;

import com.strings.decode.simple.StringDecoder;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.TKAdLiveShopItemInfo;
import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.core.webview.result.JsHandler;
import com.kwad.sdk.utils.HandlerUtils;

import org.json.JSONObject;

public final class TkLiveShopHandler
  implements JsHandler
{
  private ShopItemListener listener;
  
  public TkLiveShopHandler(ShopItemListener shopItemListener)
  {
    listener = shopItemListener;
  }
  
  /**
   * Static accessor the posted Runnable uses to read the listener of its enclosing handler.
   */
  public static ShopItemListener getListener(TkLiveShopHandler handler)
  {
    return handler.listener;
  }
  
  @Override
  public final void handleJsCall(String data, @NonNull JsCallback callback)
  {
    try
    {
      // Logs the raw call data with a tag before parsing, so malformed input still shows up in the
      // log.
      Logger.d(ByteArrayStringDecoder.decode(new byte[]{}, 70), ByteArrayStringDecoder.decode(new byte[]{}, 233) + data);
      final TKAdLiveShopItemInfo item = new TKAdLiveShopItemInfo();
      item.parseJson(new JSONObject(data));
      HandlerUtils.postOnUiThread(new Runnable()
      {
        @Override
        public final void run()
        {
          // Checked when the Runnable runs, so a handler built with a null listener drops the item
          // instead of throwing on the UI thread.
          if (TkLiveShopHandler.getListener(TkLiveShopHandler.this) != null) {
            TkLiveShopHandler.getListener(TkLiveShopHandler.this).onShopItem(item);
          }
        }
      });
      return;
    }
    catch (Exception e)
    {
      Logger.printStackTraceOnly(e);
    }
  }
  
  @Override
  @NonNull
  public final String getKey()
  {
    return StringDecoder.decode(new byte[]{}, 16);
  }
  
  @Override
  public final void onDestroy() {}
  
  public static abstract interface ShopItemListener
  {
    public abstract void onShopItem(TKAdLiveShopItemInfo shopItemInfo);
  }
}
