/*
 * Declares one method, which accepts a CompletionCallback and returns nothing.
 */
package app.sdk.lifecycle;

import com.sdk.ad.internal.api.callback.CompletionCallback;

public abstract interface MediaPlayer2 {
  public abstract void setCompletionCallback(CompletionCallback paramCompletionCallback);
}
