// Stand-in for the Pangle (CSJ) ad SDK public API: the full-screen player of its video ads. The stand-in puts a placeholder over the
// Activity: it reports the show, the "video" completes at once, and its close label closes it.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

final class FullScreenPlayer {
    interface Events {
        void shown();

        void completed();

        void closed();
    }

    static View play(Activity activity, PlainAd ad, int color, Events events) {
        FrameLayout view = ad.placeholder(color, "AD " + ad.slot.getCodeId());
        TextView close = new TextView(activity);
        close.setText("Close");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.DKGRAY);
        close.setOnClickListener(v -> {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            events.closed();
        });
        view.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        events.shown();
        new Handler(Looper.getMainLooper()).post(events::completed);
        return close;
    }
}
