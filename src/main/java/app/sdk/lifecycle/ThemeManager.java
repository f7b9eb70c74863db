/*
 * Declares eight void methods: setters for a theme, mode, name and StringEventCallback, and init,
 * applyTheme, cancel and reset. Because none returns a value, the StringEventCallback is the one
 * declared channel back to callers.
 */
package app.sdk.lifecycle;

import com.sdk.ad.internal.api.callback.StringEventCallback;

public abstract interface ThemeManager {
  public abstract void setTheme(String paramString);
  
  public abstract void applyTheme();
  
  public abstract void cancel();
  
  public abstract void setMode(String paramString);
  
  public abstract void setCallback(StringEventCallback paramStringEventCallback);
  
  public abstract void reset();
  
  public abstract void setName(String paramString);
  
  public abstract void init();
}
