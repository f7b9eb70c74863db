/*
 * Declares a Context-taking init, an attach that takes a Context and an extra string, and a
 * boolean isEnabled query.
 */
package app.sdk.lifecycle;

import android.content.Context;

public abstract interface RequestRouter {
  public abstract void attach(Context paramContext, String paramString);
  
  public abstract boolean isEnabled();
  
  public abstract void init(Context paramContext);
}
