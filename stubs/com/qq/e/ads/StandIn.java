// Stand-in for the Tencent GDT ad SDK public API: shared parts of its ads. The stand-in answers one plain ad built from the request: a solid
// placeholder view with a label, loaded on the main thread; an empty placement id fails.
package com.qq.e.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;

public final class StandIn {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private StandIn() {
    }

    /** The placeholder picture of the ad stand-ins (GDT, Baidu, Pangle): a solid PNG as a data URL, which image loaders read like any other URL. */
    public static String picture(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return "data:image/png;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static boolean invalid(String posId) {
        return TextUtils.isEmpty(posId);
    }

    public static void post(Runnable r) {
        handler.post(r);
    }

    public static void postDelayed(Runnable r, long ms) {
        handler.postDelayed(r, ms);
    }

    public static void cancel(Runnable r) {
        handler.removeCallbacks(r);
    }

    public static FrameLayout placeholder(Context context, int color, String label) {
        FrameLayout view = new FrameLayout(context);
        view.setBackgroundColor(color);
        TextView text = new TextView(context);
        text.setText(label);
        text.setTextColor(Color.WHITE);
        view.addView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return view;
    }

    /** A label in the top corner that runs the action when clicked (skip / close). */
    public static TextView corner(FrameLayout parent, String label, View.OnClickListener action) {
        TextView v = new TextView(parent.getContext());
        v.setText(label);
        v.setTextColor(Color.WHITE);
        v.setBackgroundColor(Color.DKGRAY);
        v.setOnClickListener(action);
        parent.addView(v, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return v;
    }

    /** Runs show once the view is attached to a window. */
    public static void onAttached(View view, Runnable show) {
        if (view.isAttachedToWindow()) {
            show.run();
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                show.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
