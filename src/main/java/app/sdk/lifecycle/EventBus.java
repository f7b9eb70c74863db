/*
 * Declares one method, which registers a FinishCallback listener.
 */
package app.sdk.lifecycle;

import com.sdk.ad.internal.api.callback.FinishCallback;

public abstract interface EventBus {
  public abstract void addListener(FinishCallback paramFinishCallback);
}
