/*
 * Declares six methods, and only createView returns a value (an Android View). The rest take an
 * Application, a string for setKey, a FullAdCallback, a string paired with an Object, or nothing,
 * as init does.
 */
package app.sdk.lifecycle;

import android.app.Application;
import android.view.View;
import com.sdk.ad.internal.api.callback.FullAdCallback;

public abstract interface ClassFactory {
  public abstract View createView();
  
  public abstract void attach(Application paramApplication);
  
  public abstract void setKey(String paramString);
  
  public abstract void setCallback(FullAdCallback paramFullAdCallback);
  
  public abstract void put(String paramString, Object paramObject);
  
  public abstract void init();
}
