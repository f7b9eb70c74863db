// Stand-in for the Tencent GDT ad SDK public API: RewardVideoAD. showAD plays the placeholder over the Activity: show and exposure, then
// the "video" completes and the reward is given; its close label closes it.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.StandIn;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD {
    private final Context context;
    private final String posId;
    private final RewardVideoADListener listener;
    private boolean loaded;
    private boolean shown;
    private FrameLayout view;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        StandIn.post(() -> {
            if (StandIn.invalid(posId)) {
                listener.onError(new AdError(AdError.INVALID_POS_ID, "empty posId"));
                return;
            }
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean isValid() {
        return loaded && !shown;
    }

    public boolean hasShown() {
        return shown;
    }

    public void showAD(Activity activity) {
        if (!isValid()) {
            listener.onError(new AdError(AdError.AD_NOT_READY, "not loaded"));
            return;
        }
        shown = true;
        view = StandIn.placeholder(activity, Color.rgb(0xf4, 0x51, 0x1e), "AD " + posId);
        view.setOnClickListener(v -> listener.onADClick());
        StandIn.corner(view, "Close", v -> {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            listener.onADClose();
        });
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onADShow();
        listener.onADExpose();
        StandIn.post(() -> {
            listener.onVideoComplete();
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", posId + ":" + System.identityHashCode(this));
            listener.onReward(reward);
        });
    }

    /** The playing placeholder, null before a show. */
    public FrameLayout getView() {
        return view;
    }

    public int getECPM() {
        return 0;
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String adnId) {
    }
}
