/*
 * Declares five void methods: clear, init, trim by an int, a string-only onResult, and an onError
 * that carries an int and a string.
 */
package app.sdk.lifecycle;

public abstract interface ByteBufferPool {
  public abstract void clear();
  
  public abstract void trim(int paramInt);
  
  public abstract void onError(int paramInt, String paramString);
  
  public abstract void onResult(String paramString);
  
  public abstract void init();
}
