/*
 * Declares a Context-taking init and a boolean openNotificationSettings.
 */
package app.sdk.lifecycle;

import android.content.Context;

public abstract interface TextParser {
  public abstract void init(Context paramContext);
  
  public abstract boolean openNotificationSettings();
}
