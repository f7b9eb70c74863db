/*
 * Handles a click-style interaction on a template. It registers itself as the touch interceptor of
 * the inherited templateLoader and adds two values to the render data, one of them a click slop
 * scaled by a percentage. It records where and when the finger went down and where it lifted, then
 * reports one render event with those values. After that report, the reported flag makes onTouch
 * ignore everything. Both a down touch and release hide the node looked up by id in onViewCreated
 * and cancel that node's animation.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.interaction;

import decoder.runtime.strings.text.codec.TextDecoder;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.bytedance.adsdk.ugeno.container.BaseWidget;
import com.bytedance.adsdk.ugeno.motion.TouchInterceptor;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkContext;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.VideoAdConfig;
import com.bytedance.sdk.openadsdk.core.multipro.state.ProcessState;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.report.AdTimingTracker;
import com.bytedance.sdk.openadsdk.core.util.AdCheckUtils;
import com.bytedance.sdk.openadsdk.core.util.ScreenUtils;
import com.decoder.strings.text.StringDecoder;

import org.json.JSONObject;

/**
 * 模版点击交互的view
 */
public class TouchClickView extends BaseInteractionView implements TouchInterceptor {

    private BaseWidget nodeView;
    private long downTime;
    private float downX;
    private float downY;
    private float upX;
    private float upY;
    private boolean reported;

    public TouchClickView(Activity context, ViewGroup container, AdTimingTracker adListener, AdInfo3 adInfo, String templateName, int renderType, ProcessState processState) {
        super(context, container, adListener, adInfo, templateName, renderType, processState);
    }

    /**
     * Scales the ad's base slop by a percentage and truncates; for example, base 40 at 50 percent
     * gives 40*50/100.0 = 20.0, so 20, and base 25 at 33 percent gives 8.25, so 8.
     */
    private int getClickSlop() {
        int value = AdCheckUtils.getClickSlopPercent(adInfo);
        return (int) (adInfo.getBaseClickSlop() * value / 100.0);
    }

    @Override
    public void onViewCreated(BaseWidget<View> root) {
        // The node is kept for cancelAnimation, which checks it for null before using it.
        nodeView = root.queryById(TextDecoder.decode(new byte[]{}, 45));
    }

    @Override
    public void release() {
        super.release();
        // The parent is released first; the node is then hidden and its animation stopped, so
        // nothing keeps animating after release.
        cancelAnimation();
    }

    private void cancelAnimation() {
        if (nodeView != null) {
            nodeView.setVisibility(View.GONE);
            View targetView = nodeView.getView();
            if (targetView != null) {
                Animation animation = targetView.getAnimation();
                if (animation != null) {
                    animation.cancel();
                }
            }
        }
    }


    @Override
    public void fillRenderData(JSONObject data) {
        // onTouch below only receives touches from templateLoader after this registration.
        templateLoader.setTouchListener((TouchInterceptor) this);
        try {
            data.put(StringDecoder.decode(new byte[]{}, 14), StringDecoder.decode(new byte[]{}, 122));
            // Any exception while writing the values is logged and swallowed; if the first put
            // fails, the slop value is not written.
            data.put(StringDecoder.decode(new byte[]{}, 51), getClickSlop());
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * The report is sent only once; stored down and up coordinates, the down time, and this
     * event's time, tool type and device id go into the config builder alongside the screen
     * densities.
     */
    private void reportClick(MotionEvent event) {
        if (!reported) {
            int densityDpi = ScreenUtils.getDensityDpi(AdSdkContext.getContext());
            float density = ScreenUtils.getDensity(AdSdkContext.getContext());
            float scaledDensity = ScreenUtils.getScaledDensity(AdSdkContext.getContext());
            VideoAdConfig config = new VideoAdConfig.VideoAdConfigBuilder().setWidthRatio(downX)
                    .setEndScale(downY).setStartScale(upX).setHeightRatio(upY)
                    .setStartTime(downTime).setEndTime(event.getEventTime())
                    .setWidth(event.getToolType(0)).setHeight(event.getDeviceId())
                    .setEntries(interactionType)
                    .setItemCount(AdSdkManager.getSettings().isEnabled() ? 1 : 2)
                    .setMaxPlayTimes(densityDpi).setVolume(density).setSpeedRatio(scaledDensity).build();

            AdEventReporter.reportRenderEvent(StringDecoder.decode(new byte[]{}, 17), adInfo, config, tag, true, null, -1, false);
        }
        // The flag is set even when the report was already sent, and onTouch stops all handling
        // once it is true.
        reported = true;
    }

    @Override
    public void onTouch(BaseWidget nodeView, MotionEvent event) {
        if (event == null) {
            return;
        }

        // 点击已上报后不再处理
        if (reported) {
            return;
        }
        // The raw action is compared, so only plain single-pointer down and up match; moves and
        // other actions are ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTime = event.getDownTime();
                downX = event.getRawX();
                downY = event.getRawY();
                // The queried node is hidden and its animation cancelled as soon as the finger
                // touches down.
                cancelAnimation();
                break;
            case MotionEvent.ACTION_UP:
                upX = event.getRawX();
                upY = event.getRawY();
                // If no down was seen before this up, the down fields still hold their defaults or
                // the previous values.
                reportClick(event);
                break;
        }
    }
}
