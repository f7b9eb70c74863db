/*
 * Declares six methods, and only getState returns a value (an int). The rest set a name or a
 * TextCallback, or run init, clear and release.
 */
package app.sdk.lifecycle;

import com.sdk.ad.internal.api.callback.TextCallback;

public abstract interface FrameDecoder {
  public abstract void clear();
  
  public abstract int getState();
  
  public abstract void setTextCallback(TextCallback paramTextCallback);
  
  public abstract void release();
  
  public abstract void setName(String paramString);
  
  public abstract void init();
}
