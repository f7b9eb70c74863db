/*
 * Declares a map contract from strings to strings with put, update, remove and clear, none
 * returning a value.
 */
package app.sdk.lifecycle;

public abstract interface ServiceLocator {
  public abstract void clear();
  
  public abstract void put(String paramString1, String paramString2);
  
  public abstract void remove(String paramString);
  
  public abstract void update(String paramString1, String paramString2);
}
