// Stand-in for the Tencent GDT ad SDK public API: NativeUnifiedAD, the loader of self-rendered ads: loadData(count) answers that many ads
// whose material is built from the placement (a placeholder picture, icon url).
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.StandIn;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadData(int count) {
        StandIn.post(() -> {
            if (StandIn.invalid(posId)) {
                listener.onNoAD(new AdError(AdError.INVALID_POS_ID, "empty posId"));
                return;
            }
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) {
                ads.add(new Data(posId, i));
            }
            listener.onADLoaded(ads);
        });
    }

    private static final class Data implements NativeUnifiedADData {
        private final String posId;
        private final int index;
        private NativeADEventListener events;
        private boolean exposed;

        Data(String posId, int index) {
            this.posId = posId;
            this.index = index;
        }

        @Override public String getTitle() { return "Ad " + posId; }
        @Override public String getDesc() { return "Ad " + posId + " #" + index; }
        @Override public String getButtonText() { return "Open"; }
        @Override public String getIconUrl() { return "placeholder://icon/" + posId; }
        @Override public String getImgUrl() { return StandIn.picture(690, 388, Color.rgb(0x8e, 0x24, 0xaa)); }
        @Override public List<String> getImgList() { return Collections.singletonList(getImgUrl()); }
        @Override public int getAdPatternType() { return 1; }
        @Override public int getECPM() { return 0; }
        @Override public Map<String, Object> getExtraInfo() { return new HashMap<>(); }

        @Override
        public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews) {
            if (clickViews != null) {
                for (View v : clickViews) {
                    v.setOnClickListener(x -> {
                        if (events instanceof NativeADEventListenerWithClickInfo) {
                            ((NativeADEventListenerWithClickInfo) events).onADClicked(x);
                        } else if (events != null) {
                            events.onADClicked();
                        }
                    });
                }
            }
            StandIn.onAttached(container, () -> {
                if (!exposed && events != null) {
                    exposed = true;
                    events.onADExposed();
                }
            });
        }

        @Override
        public void bindMediaView(MediaView view, VideoOption option, NativeADMediaListener listener) {
        }

        @Override
        public void setNativeAdEventListener(NativeADEventListener listener) {
            events = listener;
        }

        @Override public void sendWinNotification(int price) { }
        @Override public void sendLossNotification(int price, int reason, String adnId) { }
        @Override public void destroy() { events = null; }
    }
}
