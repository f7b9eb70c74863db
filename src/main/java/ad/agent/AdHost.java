package ad.agent;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Where a loaded ad is shown: the Activity and, if the app gives one, the container inside it
 * (else the Activity's content view).
 */
public class AdHost {
    private final Activity activity;
    private final ViewGroup container;

    public AdHost(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainer() {
        if (container != null) {
            return container;
        }
        return activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
    }

    /** Puts the ad's view into the host, tagged with its slot name. */
    public void attachView(ViewGroup adView, String tag) {
        ViewGroup parent = getContainer();
        if (parent == null || adView == null) {
            return;
        }
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView.setTag(tag);
        parent.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean contains(View view) {
        return view != null && view.getParent() == getContainer();
    }
}
