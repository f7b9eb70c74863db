/*
 * Declares three void methods: update with a flag and a string, connect with a Context and a
 * string, and fetch, which answers through a StringCallback.
 */
package app.sdk.lifecycle;

import android.content.Context;
import com.sdk.ad.internal.api.callback.StringCallback;

public abstract interface DialogPresenter {
  public abstract void update(boolean paramBoolean, String paramString);
  
  public abstract void connect(Context paramContext, String paramString);
  
  public abstract void fetch(int paramInt, StringCallback paramStringCallback);
}
