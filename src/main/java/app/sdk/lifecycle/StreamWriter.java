/*
 * Declares the widest lifecycle contract here. It has the eight Application and Activity hooks
 * shared with ImageCache, plus onNewIntent and onActivityResult, each carrying an Intent, and
 * setActionCallback for an ActionCallback.
 */
package app.sdk.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import com.sdk.ad.internal.api.callback.extra.ActionCallback;

public abstract interface StreamWriter {
    public abstract void onTerminate();

    public abstract void attach(Application paramApplication, Context paramContext);

    public abstract void onActivityCreated(Activity paramActivity);

    public abstract void onNewIntent(Activity paramActivity, Intent paramIntent);

    public abstract void onCreate(Application paramApplication);

    public abstract void setActionCallback(ActionCallback paramActionCallback);

    public abstract void onActivityResumed(Activity paramActivity);

    public abstract void onActivityPaused(Activity paramActivity);

    public abstract void onActivityDestroyed(Activity paramActivity);

    /**
     * Takes the same parameters as onActivityResult in ConfigLoader: an Activity, two ints and an
     * Intent.
     */
    public abstract void onActivityResult(Activity paramActivity, int paramInt1, int paramInt2, Intent paramIntent);

    public abstract void init(Context paramContext);
}
