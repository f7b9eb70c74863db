/*
 * Declares a setter for a DetailedCallback plus a getter and setter pair for an Availability
 * value, the same shape as ExceptionHolder and TaskQueue.
 */
package app.sdk.lifecycle;

import com.sdk.ad.internal.api.callback.extra.Availability;
import com.sdk.ad.internal.api.callback.extra.DetailedCallback;

public abstract interface NetworkClient {
  public abstract void setCallback(DetailedCallback paramDetailedCallback);
  
  public abstract Availability getUserInfo();
  
  public abstract void setUserInfo(Availability paramAvailability);
}
