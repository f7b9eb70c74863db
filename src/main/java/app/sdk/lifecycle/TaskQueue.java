/*
 * Declares a StatusCallback setter and a getter and setter pair for an Availability value, the
 * same shape found in ExceptionHolder and NetworkClient.
 */
package app.sdk.lifecycle;

import com.sdk.ad.internal.api.callback.extra.Availability;
import com.sdk.ad.internal.api.callback.extra.StatusCallback;

public abstract interface TaskQueue {
  public abstract void setStatusCallback(StatusCallback paramStatusCallback);
  
  public abstract Availability getUserInfo();
  
  public abstract void setUserInfo(Availability paramAvailability);
}
