/*
 * Declares seven void methods: setters for a placement string and an AdEventCallback, and init,
 * start, show, cancel and reset.
 */
package app.sdk.lifecycle;

import com.sdk.ad.internal.api.callback.AdEventCallback;

public abstract interface ZipArchive {
  public abstract void start();
  
  public abstract void setPlacement(String paramString);
  
  public abstract void cancel();
  
  public abstract void reset();
  
  public abstract void setCallback(AdEventCallback paramAdEventCallback);
  
  public abstract void show();
  
  public abstract void init();
}
