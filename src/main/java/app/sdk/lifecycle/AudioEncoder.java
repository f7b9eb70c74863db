/*
 * Declares eight abstract hooks tied to Android objects: attach with an Application and a Context,
 * onCreate and onTerminate, four Activity events from created to destroyed, and an init taking a
 * Context.
 */
package app.sdk.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public abstract interface AudioEncoder {
  public abstract void onTerminate();
  
  public abstract void attach(Application paramApplication, Context paramContext);
  
  public abstract void onActivityCreated(Activity paramActivity);
  
  public abstract void onCreate(Application paramApplication);
  
  public abstract void onActivityResumed(Activity paramActivity);
  
  public abstract void onActivityPaused(Activity paramActivity);
  
  public abstract void onActivityDestroyed(Activity paramActivity);
  
  public abstract void init(Context paramContext);
}
