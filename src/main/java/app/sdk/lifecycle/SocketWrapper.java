package app.sdk.lifecycle;

import android.content.Context;

/**
 * Its only method, init, takes a Context and returns no result.
 */
public abstract interface SocketWrapper {
  public abstract void init(Context paramContext);
}
