/*
 * Declares start, stop and a boolean setEnabled, all returning void.
 */
package app.sdk.lifecycle;

public abstract interface ServiceContract {
  public abstract void setEnabled(boolean paramBoolean);
  
  public abstract void stop();
  
  public abstract void start();
}
