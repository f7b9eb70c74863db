/*
 * Declares setters for two callbacks, a getter and setter pair for an Availability value, and
 * getSlotId, the only member that returns a string.
 */
package app.sdk.lifecycle;

import com.sdk.ad.internal.api.callback.extra.Availability;
import com.sdk.ad.internal.api.callback.extra.MessageCallback;
import com.sdk.ad.internal.api.callback.extra.ProgressCallback;

public abstract interface SessionStore {
  public abstract void setMessageCallback(MessageCallback paramMessageCallback);
  
  public abstract Availability getUserInfo();
  
  public abstract void setProgressCallback(ProgressCallback paramProgressCallback);
  
  public abstract String getSlotId();
  
  public abstract void setUserInfo(Availability paramAvailability);
}
