// Stand-in for the Baidu Mobads SDK public API: shared parts of its ads. Ad services are not rebuilt: a load answers one plain ad built
// from the request on the main thread, an empty placement id fails; a full-screen ad shown with
// an Activity context is a placeholder over it with a close label, without one it plays headless
// and closes when its "video" ends.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;


final class BaiduStandIn {
    static final String NO_PLACEMENT = "empty adPlaceId";
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private BaiduStandIn() {
    }

    static boolean invalid(String placeId) {
        return TextUtils.isEmpty(placeId);
    }

    static void post(Runnable r) {
        handler.post(r);
    }

    /** Shows the placeholder over the Activity and runs onClose when its label is clicked; false when the context is no Activity. */
    static boolean overlay(Context context, String placeId, int color, Runnable onClose) {
        if (!(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        FrameLayout view = new FrameLayout(activity);
        view.setBackgroundColor(color);
        TextView label = new TextView(activity);
        label.setText("AD " + placeId);
        label.setTextColor(Color.WHITE);
        view.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(activity);
        close.setText("Close");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.DKGRAY);
        close.setOnClickListener(v -> {
            ((ViewGroup) view.getParent()).removeView(view);
            onClose.run();
        });
        view.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return true;
    }
}
