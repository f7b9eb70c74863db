// Stand-in for the Tencent GDT ad SDK public API: NativeUnifiedADData, one self-rendered ad: its material, and the binding of the app's
// views (exposure once the container is on screen, a click on any given view).
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;
import java.util.Map;

public interface NativeUnifiedADData {
    String getTitle();

    String getDesc();

    String getButtonText();

    String getIconUrl();

    String getImgUrl();

    List<String> getImgList();

    int getAdPatternType();

    int getECPM();

    Map<String, Object> getExtraInfo();

    void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews);

    void bindMediaView(MediaView view, VideoOption option, NativeADMediaListener listener);

    void setNativeAdEventListener(NativeADEventListener listener);

    void sendWinNotification(int price);

    void sendLossNotification(int price, int reason, String adnId);

    void destroy();

    /** The picture's size in dp; the stand-in's placeholder pictures have none (0). */
    default int getPictureWidth() {
        return 0;
    }

    default int getPictureHeight() {
        return 0;
    }
}
