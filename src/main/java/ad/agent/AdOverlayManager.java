package ad.agent;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;

/**
 * Holds the Application and the Activity in front, and the overlay containers and ad views that
 * the ad layer puts over that Activity.
 */
public class AdOverlayManager {
    private static final AdOverlayManager instance = new AdOverlayManager();
    private Application application;
    private boolean enabled;
    private static Activity activity;
    private final HashMap<String, FrameLayout> containers = new HashMap<>();
    private final SparseArray<View> adViews = new SparseArray<>();

    public static AdOverlayManager getInstance() {
        return instance;
    }

    /** Remembers the Application and follows which Activity is in front. */
    public void init(Application app) {
        if (application == app) {
            return;
        }
        application = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle b) {
                activity = a;
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
                activity = a;
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (activity == a) {
                    activity = null;
                    instance.containers.clear();
                }
            }
        });
    }

    /** True while the overlay holds further ads back (an express ad that loads then is dropped). */
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Application getApplication() {
        if (application == null && activity != null) {
            return activity.getApplication();
        }
        return application;
    }

    /** The front Activity for what the ad layer shows, else the Application. */
    public Context getContext() {
        return activity != null ? activity : getApplication();
    }

    public static Activity getActivity() {
        return activity;
    }

    public static void setActivity(Activity a) {
        activity = a;
        if (a != null && instance.application == null) {
            instance.init(a.getApplication());
        }
    }

    /** The named overlay over the front Activity's content, made on first use. */
    public ViewGroup getContainer(String name) {
        FrameLayout layout = containers.get(name);
        if (layout == null && activity != null) {
            layout = new FrameLayout(activity);
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            containers.put(name, layout);
        }
        return layout;
    }

    public void putAd(int slotId, View view) {
        adViews.put(slotId, view);
    }

    public View getAd(int slotId) {
        return adViews.get(slotId);
    }

    /** Takes a slot's ad view off the screen. */
    public void removeAd(int slotId) {
        View view = adViews.get(slotId);
        adViews.remove(slotId);
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public void removeSlot(int slotId) {
        removeAd(slotId);
    }

    /** The app's ad code, as its ad config names it ("code"). */
    public String getCode() {
        return app.startup2.AdAgents.getConfig().getCode();
    }
}
