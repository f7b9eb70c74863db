/*
 * Declares two void methods: attach with a Context and open with a string.
 */
package app.sdk.lifecycle;

import android.content.Context;

public abstract interface FileIndexer {
  public abstract void open(String paramString);
  
  public abstract void attach(Context paramContext);
}
