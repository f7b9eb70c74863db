// Stand-in for the Pangle (CSJ) ad SDK public API: TTNativeAd, a self-rendered ad: its texts and placeholder images come from the slot;
// registerViewForInteraction reports the show once the container is on screen and a click on
// any of the given views.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TTNativeAd extends PlainAd {
    public static final int IMAGE_MODE_LARGE_IMG = 3;

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    private TTAppDownloadListener downloadListener;

    TTNativeAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public String getTitle() {
        return "Ad " + slot.getCodeId();
    }

    public String getDescription() {
        return "Ad " + slot.getCodeId();
    }

    public String getButtonText() {
        return "Open";
    }

    public TTImage getIcon() {
        return new TTImage(64, 64, "placeholder://icon/" + slot.getCodeId());
    }

    public List<TTImage> getImageList() {
        int w = slot.getImgAcceptedWidth() > 0 ? slot.getImgAcceptedWidth() : 690;
        int h = slot.getImgAcceptedHeight() > 0 ? slot.getImgAcceptedHeight() : 388;
        return Collections.singletonList(new TTImage(w, h, com.qq.e.ads.StandIn.picture(w, h, Color.rgb(0x43, 0xa0, 0x47))));
    }

    public int getImageMode() {
        return IMAGE_MODE_LARGE_IMG;
    }

    public Bitmap getAdLogo() {
        Bitmap logo = Bitmap.createBitmap(24, 12, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.GRAY);
        return logo;
    }

    public View getAdView() {
        return placeholder(Color.rgb(0x43, 0xa0, 0x47), getTitle());
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
        if (listener != null) {
            listener.onIdle();
        }
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        return new TTAdDislike(null);
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        List<View> clicks = clickViews == null ? new ArrayList<>() : clickViews;
        for (View v : clicks) {
            v.setOnClickListener(x -> listener.onAdClicked(x, this));
        }
        if (creativeViews != null) {
            for (View v : creativeViews) {
                v.setOnClickListener(x -> listener.onAdCreativeClick(x, this));
            }
        }
        if (container.isAttachedToWindow()) {
            listener.onAdShow(this);
        } else {
            onAttached(container, () -> listener.onAdShow(this));
        }
    }

    public void destroy() {
    }

    public void registerViewForInteraction(ViewGroup container, View clickView, AdInteractionListener listener) {
        registerViewForInteraction(container, Collections.singletonList(clickView), null, listener);
    }
}
