/*
 * Declares a store keyed by strings, with put, remove and get. get takes a second string beside
 * the key, and setCallback accepts a BooleanCallback.
 */
package app.sdk.lifecycle;

import com.sdk.ad.internal.api.callback.BooleanCallback;

public abstract interface ContextBinder {
  public abstract String get(String paramString1, String paramString2);
  
  public abstract void setCallback(BooleanCallback paramBooleanCallback);
  
  public abstract void remove(String paramString);
  
  public abstract void put(String paramString1, String paramString2);
}
