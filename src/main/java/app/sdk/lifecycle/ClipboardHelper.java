/*
 * Declares a wide query-and-report contract: boolean checks on strings, int and double lookups,
 * void reporting and event calls, and two asynchronous requests whose answers arrive through a
 * ResultCallback or an IntCallback instead of a return value.
 */
package app.sdk.lifecycle;

import android.view.View;
import com.sdk.ad.internal.api.callback.IntCallback;
import com.sdk.ad.internal.api.callback.ResultCallback;

public abstract interface ClipboardHelper {
  public abstract boolean isSupported(String paramString);
  
  public abstract boolean isValid(String paramString);
  
  /**
   * canShow, isAllowed and queryCode share one parameter list of two strings and three booleans;
   * check adds a trailing int to that same list and also returns a boolean.
   */
  public abstract boolean canShow(String paramString1, String paramString2, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3);
  
  public abstract int queryCode(String paramString1, String paramString2, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3);
  
  public abstract boolean isEnabled(String paramString);
  
  public abstract void report(String paramString1, String paramString2, String paramString3, String paramString4);
  
  public abstract void notifyEvent(int paramInt, String paramString);
  
  public abstract void flush();
  
  public abstract void bindView(View paramView, int paramInt, String paramString1, String paramString2);
  
  public abstract int count();
  
  /**
   * request and fetchInt return void, so callers must read their outcome from the callback
   * argument, not from the call itself.
   */
  public abstract void request(int paramInt, String paramString1, String paramString2, ResultCallback paramResultCallback);
  
  public abstract boolean isAllowed(String paramString1, String paramString2, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3);
  
  public abstract void fetchInt(int paramInt, String paramString1, String paramString2, IntCallback paramIntCallback);
  
  public abstract double getRatio(String paramString);
  
  public abstract boolean check(String paramString1, String paramString2, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3, int paramInt);
  
  public abstract void reset();
  
  public abstract int toCode(boolean paramBoolean);
  
  public abstract int apply(int paramInt, Object paramObject);
  
  public abstract boolean isReady();
}
