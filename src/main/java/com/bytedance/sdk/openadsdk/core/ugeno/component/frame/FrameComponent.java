/*
 * Frame container widget that builds a UGFrameLayout bound back to itself and can replay a
 * timeline stored in the JSON of its style entry 12. dispatchTimedEvents is meant to be called
 * repeatedly with the current position and the total duration. Each call scans every timeline
 * event, converts the event time and clamps it to the total, and acts only when the position
 * matches exactly and the event type equals one expected value. In that case the widget whose id
 * the event names is looked up from the tree root returned by findRoot and made visible.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.component.frame;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.StringDecoder;

import com.protect.strings.codec.TextDecoder;
import com.bytedance.adsdk.ugeno.container.BaseWidget;
import com.bytedance.adsdk.ugeno.motion.AnimationNode;
import com.bytedance.adsdk.ugeno.widget.frame.UGFrameLayout;
import com.bytedance.adsdk.ugeno.widget.framebase.FrameWidgetBase;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * FrameComponent, a frame container component.
 * It also dispatches the timed events of its property 12 to widgets.
 */
public class FrameComponent extends FrameWidgetBase {

    public FrameComponent(Context context) {
        super(context);
    }

    /**
     * Binding lets the layout reach back to this component; because createView delegates here,
     * every call yields a new layout.
     */
    public UGFrameLayout createLayout() {
        UGFrameLayout ugFrameLayout = new UGFrameLayout(context);

        ugFrameLayout.bindWidget(this);

        return ugFrameLayout;
    }

    @Override
    public void onLayout() {
        super.onLayout();

    }


    @Override
    public UGFrameLayout createView() {
        return createLayout();
    }

    /**
     * Returns silently when property 12 is absent, its node or JSON is null, or the event array is
     * missing or empty; pos and mTotal must use the same unit as the converted event time.
     */
    public void dispatchTimedEvents(long pos, long mTotal) {

        if (hasProperty(12)) {
            AnimationNode frameAnimationNode = styleMap.get(12);
            if (frameAnimationNode == null) {
                return;
            }
            JSONObject jsonObject = frameAnimationNode.getJson();
            if (jsonObject == null) {
                return;
            }
            jsonObject.optString(TextDecoder.decode(new byte[] {}, 254));
            JSONArray timeLineEvents = jsonObject.optJSONArray(StringDecoder.decode(new byte[] {}, 25));
            if (timeLineEvents == null || timeLineEvents.length() <= 0) {
                return;
            }
            for (int i = 0; i < timeLineEvents.length(); i++) {
                JSONObject timeLineEvent = timeLineEvents.optJSONObject(i);
                // A non-object entry is skipped so the rest of the timeline is still scanned.
                if (timeLineEvent == null) continue;
                String s = timeLineEvent.optString(TextDecoder.decode(new byte[] {}, 166));
                // 时间以秒为单位，换算为毫秒，且不超过总时长
                int event = timeLineEvent.optInt(StringDecoder.decode(new byte[] {}, 77)) * 1000;
                // For example an event at 5 becomes 5000 and, with mTotal 3000, is clamped to
                // 3000, so it fires when pos reaches the end.
                if(event > mTotal) {
                    event = (int) mTotal;
                }
                // Exact equality means the event fires only if some call lands on that position; a
                // position stepped over between calls never triggers it.
                if ((pos == event) && TextUtils.equals(s,StringDecoder.decode(new byte[] {}, 198)) ) {
                    BaseWidget targetView = findRoot(this);
                    String animationId = timeLineEvent.optString(StringDecoder.decode(new byte[] {}, 145));
                    if (targetView != null) {
                        // The value 0 equals View.VISIBLE.
                        targetView.queryById(animationId)
                                .setVisibility(0);

                    }
                }
            }
        }
    }




}
