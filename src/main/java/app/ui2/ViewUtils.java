package app.ui2;

import android.view.View;
import android.view.ViewGroup;

/** View helpers of the ad layer. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void clearChildViews(ViewGroup group) {
        if (group != null) {
            group.removeAllViews();
        }
    }

    public static void hideView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
