package com.kwad.components.ad.insertscreen.webview.jshandler;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.core.webview.result.JsHandler;
import com.runtime.strings.codec.StringDecoder;

public final class JsCallbackHandler implements JsHandler {
   private JsCallback callback;

   @Override
   public final void handleJsCall(String data, @NonNull JsCallback callback) {
      this.callback = callback;
   }

   public final void notifyCallback() {
      JsCallback callback = this.callback;
      if (callback != null) {
         callback.onResult(null);
      }

   }

   @Override
   @NonNull
   public final String getKey() {
      return StringDecoder.decode(new byte[0], 134);
   }

   @Override
   public final void onDestroy() {
      this.callback = null;
   }
}
