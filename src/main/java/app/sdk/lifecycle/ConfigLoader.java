/*
 * Declares nine abstract hooks tied to Android objects: Application attach, onCreate and
 * onTerminate, Activity created, resumed, paused and destroyed, and onActivityResult, which also
 * carries two ints and an Intent, plus a Context-taking init. No call order is declared; ordering
 * is left to implementations.
 */
package app.sdk.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

public abstract interface ConfigLoader {
  public abstract void onTerminate();
  
  public abstract void attach(Application paramApplication, Context paramContext);
  
  public abstract void onActivityCreated(Activity paramActivity);
  
  public abstract void onCreate(Application paramApplication);
  
  public abstract void onActivityResumed(Activity paramActivity);
  
  public abstract void onActivityPaused(Activity paramActivity);
  
  public abstract void onActivityDestroyed(Activity paramActivity);
  
  public abstract void onActivityResult(Activity paramActivity, int paramInt1, int paramInt2, Intent paramIntent);
  
  public abstract void init(Context paramContext);
}
