/*
 * A HandlerThread that tells an optional BaseDispatcher when its looper is ready, so setListener
 * must run before the thread starts for the call to happen.
 */
package com.bytedance.sdk.component.dispatch2;

import android.os.HandlerThread;

import strings.support.decode.core.text.StringDecoder;

public class DispatchThread extends HandlerThread {
   private BaseDispatcher listener;

   public DispatchThread() {
      super(StringDecoder.decode(new byte[0], 195));
   }

   @Override
   public void onLooperPrepared() {
      super.onLooperPrepared();
      // Reads the field once so the check and the call use the same reference.
      BaseDispatcher listener = this.listener;
      if (listener != null) {
         listener.onLooperReady();
      }

   }

   public void setListener(BaseDispatcher listener) {
      this.listener = listener;
   }
}
