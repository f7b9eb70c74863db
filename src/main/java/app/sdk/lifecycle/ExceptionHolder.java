/*
 * Declares a getter and setter pair for an Availability value and a setter for an
 * ExceptionCallback. NetworkClient and TaskQueue repeat this same three-method shape.
 */
package app.sdk.lifecycle;

import com.sdk.ad.internal.api.callback.extra.Availability;
import com.sdk.ad.internal.api.callback.extra.ExceptionCallback;

public abstract interface ExceptionHolder {
  public abstract void setExceptionCallback(ExceptionCallback paramExceptionCallback);
  
  public abstract Availability getUserInfo();
  
  public abstract void setUserInfo(Availability paramAvailability);
}
