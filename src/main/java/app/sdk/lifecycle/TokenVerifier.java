/*
 * Declares six methods: start, init, clear, verify taking a string, a TextCallback setter, and
 * getState, the only one that returns a value.
 */
package app.sdk.lifecycle;

import com.sdk.ad.internal.api.callback.TextCallback;

public abstract interface TokenVerifier {
  public abstract void start();
  
  public abstract void setTextCallback(TextCallback paramTextCallback);
  
  public abstract int getState();
  
  public abstract void clear();
  
  public abstract void verify(String paramString);
  
  public abstract void init();
}
