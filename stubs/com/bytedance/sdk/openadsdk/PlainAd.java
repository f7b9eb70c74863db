// Stand-in for the Pangle (CSJ) ad SDK public API: the common part of its ads. The stand-in answers one plain ad built from the slot: a solid
// placeholder view of the slot's size, its code id in the media extras, and the win/loss report.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

abstract class PlainAd implements TTClientBidding {
    final Context context;
    final AdSlot slot;
    final Map<String, Object> extra = new HashMap<>();
    Double winPrice;
    Double lossPrice;

    PlainAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
        extra.put("code_id", slot.getCodeId());
        extra.put("price", 0);
    }

    public Map<String, Object> getMediaExtraInfo() {
        return extra;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    @Override
    public void win(Double price) {
        winPrice = price;
    }

    @Override
    public void loss(Double price, String reason, String bidder) {
        lossPrice = price;
    }

    /** A solid placeholder with a label, standing in for the creative. */
    FrameLayout placeholder(int color, String label) {
        FrameLayout view = new FrameLayout(context);
        view.setBackgroundColor(color);
        TextView text = new TextView(context);
        text.setText(label);
        text.setTextColor(Color.WHITE);
        view.addView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return view;
    }

    /** Calls show once the view is on screen. */
    static void onAttached(View view, Runnable show) {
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
