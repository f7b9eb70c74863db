/*
 * Declares eight void methods: setters for a URL, path, name and ErrorCallback, and init, load,
 * cancel and release. Because none returns a value, outcomes cannot come back from these calls
 * themselves.
 */
package app.sdk.lifecycle;

import com.sdk.ad.internal.api.callback.ErrorCallback;

public abstract interface DataMapper {
  public abstract void setUrl(String paramString);
  
  public abstract void load();
  
  public abstract void cancel();
  
  public abstract void setPath(String paramString);
  
  public abstract void setErrorCallback(ErrorCallback paramErrorCallback);
  
  public abstract void release();
  
  public abstract void setName(String paramString);
  
  public abstract void init();
}
