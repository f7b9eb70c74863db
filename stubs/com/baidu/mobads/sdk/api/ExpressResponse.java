// Stand-in for the Baidu Mobads SDK public API: ExpressResponse (the parts the app's bidding code reads).
package com.baidu.mobads.sdk.api;

public class ExpressResponse extends BiddingAd {
    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(android.view.View view, String message, int code);

        void onAdRenderSuccess(android.view.View view, float width, float height);

        void onAdUnionClick();
    }

    public interface ExpressDislikeListener {
        void onDislikeItemClick(String reason);

        void onDislikeWindowShow();

        void onDislikeWindowClose();
    }

    private final android.widget.FrameLayout view;
    private ExpressInteractionListener interactionListener;
    private ExpressDislikeListener dislikeListener;

    /** The rendered ad: a placeholder naming its placement, a click on it is the ad's click, its "x" the dislike. */
    ExpressResponse(android.content.Context context, String placeId) {
        view = new android.widget.FrameLayout(context);
        view.setBackgroundColor(android.graphics.Color.rgb(0x45, 0x5a, 0x64));
        android.widget.TextView label = new android.widget.TextView(context);
        label.setText("AD " + placeId);
        label.setTextColor(android.graphics.Color.WHITE);
        view.addView(label);
        android.widget.TextView close = new android.widget.TextView(context);
        close.setText("x");
        close.setTextColor(android.graphics.Color.WHITE);
        view.addView(close, new android.widget.FrameLayout.LayoutParams(-2, -2, android.view.Gravity.TOP | android.view.Gravity.END));
        view.setOnClickListener(v -> interactionListener.onAdClick());
        close.setOnClickListener(v -> {
            dislikeListener.onDislikeWindowShow();
            dislikeListener.onDislikeItemClick("close");
            dislikeListener.onDislikeWindowClose();
        });
        view.addOnAttachStateChangeListener(new android.view.View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(android.view.View v) {
                v.removeOnAttachStateChangeListener(this);
                interactionListener.onAdExposed();
            }

            @Override
            public void onViewDetachedFromWindow(android.view.View v) {
            }
        });
    }

    public android.view.View getExpressAdView() {
        return view;
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        interactionListener = listener;
    }

    public void setAdDislikeListener(ExpressDislikeListener listener) {
        dislikeListener = listener;
    }

    public void render() {
        BaiduStandIn.post(() -> interactionListener.onAdRenderSuccess(view, 360f, 200f));
    }
}
