/*
 * Turns clicks on dynamically rendered ad views into click reports that carry touch coordinates,
 * the ad's on-screen position and size, and view tags. prepareInteraction sets a skip flag and
 * registers the container with the exposure manager. When onExposureChecked fires, the tracker
 * reports a show event if the container is exposed, clears the flag and notifies the interaction
 * listener. While the flag is set, the next handleClick only records its view and is not reported.
 * Reports go to the listener from setClickListener; bindAdView and bindClickView feed the
 * inherited touch tracker that supplies the coordinates.
 */
package com.bytedance.sdk.openadsdk.core.material.interact;

import guard.strings.bytes.codec.impl.ByteArrayStringDecoder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cipher.text.codec.StringDecoder;
import com.bytedance.sdk.component.adexpress.dynamic.callback.DynamicInteractionHandler;
import com.bytedance.sdk.component.adexpress.dynamic.interact.InteractionListener;
import com.bytedance.sdk.component.adexpress.listener.DynamicClickListener;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdEventParams;
import com.bytedance.sdk.openadsdk.core.config.ClickEventInfo;
import com.bytedance.sdk.openadsdk.core.event.interaction.state.InteractionState;
import com.bytedance.sdk.openadsdk.core.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.core.util.ViewExposureManager;
import com.bytedance.sdk.openadsdk.core.touch.ClickViewBinder;
import com.bytedance.sdk.openadsdk.core.touch.TouchEventHandler;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class InteractionTracker extends TouchEventHandler implements DynamicInteractionHandler, ClickViewBinder {

    /**
     * Receives onInteractionEnd after each exposure check.
     */
    private InteractionListener interaction;
    private DynamicClickListener callback;
    private AdInfo3 material;
    private WeakReference<ViewGroup> containerRef;
    /**
     * Set by prepareInteraction and cleared either by the exposure check or by the one click it
     * suppresses; volatile so a write on one thread is seen by reads on another.
     */
    private volatile boolean skipNext = false;
    private boolean isInteractive;
    /**
     * Integer.MIN_VALUE means unset; trackShow sets it to 1, and setInteractionInfo may replace
     * it. It is sent in every report's extra JSON.
     */
    private int interactType = Integer.MIN_VALUE;
    /**
     * The most recently clicked view, stored even when that click is skipped; trackShow reports
     * against it.
     */
    private View view;

    public InteractionTracker(AdInfo3 material, WeakReference<ViewGroup> container) {
        super(null);
        this.material = material;
        this.containerRef = container;
    }


    @Override
    public void prepareInteraction(boolean isInteractive, InteractionListener interaction) {
        // The flag is set before registering, so a click that arrives before the exposure check is
        // swallowed.
        skipNext = true;
        this.isInteractive = isInteractive;
        this.interaction = interaction;
        // With no live container no exposure check is registered, so skipNext stays set until a
        // click clears it.
        if (containerRef == null || containerRef.get() == null)
            return;
        ViewExposureManager.observe(containerRef, this);

    }

    @Override
    public void onExposureChecked() {
        // trackShow runs while skipNext is still true; it calls handleView directly, so the flag
        // does not block it.
        trackShow();
        skipNext = false;
        if (interaction != null)
            interaction.onInteractionEnd();
    }

    private void trackShow() {
        if (containerRef == null || containerRef.get() == null)
            return;
        // Only an exposed container produces a report. If no click has been recorded yet, view is
        // null, view.getTag() throws, the generic catch in handleView logs it, and nothing is
        // sent.
        if (ViewExposureManager.isExposed(containerRef.get())) {
            interactType = 1;
            handleView(view);
        }
    }


    @Override
    public void handleClick(View view, AdEventParams params) {
        // The view is saved before the skip check so a later exposure check can still report it.
        this.view = view;
        if (skipNext) {
            skipNext = false;
            return;
        }
        handleView(view);
    }

    private void handleView(View view) {
        try {
            // The tag must be an Integer: unboxing a null tag or casting another type throws, the
            // catch below handles it, and the click is not reported.
            int tag = (int) view.getTag();
            reportEvent(view, tag);
        } catch (ArrayIndexOutOfBoundsException e) {
            LogUtils.logThrowable(e);
            e.getMessage();
        } catch (Exception e) {
            LogUtils.logMessage(ByteArrayStringDecoder.decode(new byte[]{}, 143), e.getMessage());
        }
    }

    private void reportEvent(View view, int viewType) {
        if (callback == null)
            return;
        // InteractionState.interacted is a static flag shared with other code; it is set only for
        // interactive setups that have a material, and it is never reset here.
        if (isInteractive && material != null) {
            InteractionState.interacted = true;
        }

        // Position defaults to (0, 0) and size to an empty pair, used when there is no ad view or
        // a helper returns null.
        int[] locInfo = {0, 0};
        int[] viewInfo = new int[2];

        View loc = touchTracker.getAdView();
        if (loc != null) {
            int[] temp = ScreenUtils.getVisibleLocation(loc);
            if (temp != null) {
                locInfo = temp;
            }
            int[] temp2 = ScreenUtils.getViewSize(loc);
            if (temp2 != null) {
                viewInfo = temp2;
            }
        }
        JSONObject extra = createExtraJson(view);
        try {
            // Failures while filling the extra JSON are ignored so the click is still reported;
            // interactType is included even when it is still Integer.MIN_VALUE.
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                if (text != null && text.toString().contains(
                        ByteArrayStringDecoder.decode(new byte[]{}, 22))) {
                    extra.put(StringDecoder.decode(new byte[]{}, 142), true);
                }
            }
            extra.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 119),
                    interactType);
        } catch (Throwable ignored) {
        }
        // The three tags are read by fixed keys; String.valueOf turns a missing tag into the text
        // "null" rather than failing.
        String dynamicShowType = String.valueOf(view.getTag(2097610715));
        String sdkEdition = String.valueOf(view.getTag(2097610714));
        String extraData = String.valueOf(view.getTag(2097610713));
        // Touch data comes from the inherited touchTracker, and the integer tag from handleView
        // becomes the view tag string.
        ClickEventInfo interactionExtra = new ClickEventInfo.Builder().downX(touchTracker.getDownX()).downY(touchTracker.getDownY()).upX(touchTracker.getUpX()).upY(touchTracker.getUpY()).downTime(touchTracker.getDownTime()).
                upTime(touchTracker.getUpTime()).adX(locInfo[0]).adY(locInfo[1]).adWidth(viewInfo[0]).adHeight(viewInfo[1]).extraInfo(createExtraJson(view))
                .viewTag(String.valueOf(viewType)).sdkEdition(sdkEdition).dynamicShowType(dynamicShowType).extraData(extraData).touchRecords(touchTracker.getTouchRecords())
                .extraInfo(extra).inputSource(touchTracker.getInputSource()).build();
        callback.onClick(view, viewType, interactionExtra);
    }

    private JSONObject createExtraJson(View view) {
        return new JSONObject();
    }

    @Override
    public void setClickListener(DynamicClickListener callback) {
        this.callback = callback;
    }

    @Override
    public void setInteractionInfo(JSONObject value) {
        if (value == null)
            return;
        // A null argument keeps the current value, but an object without the key resets
        // interactType to Integer.MIN_VALUE.
        interactType = value.optInt(StringDecoder.decode(new byte[]{}, 26), Integer.MIN_VALUE);
    }

    @Override
    public void bindAdView(View view) {
        touchTracker.setAdView(view);
    }

    @Override
    public void bindClickView(View view) {
        touchTracker.setClickView(view);
    }
}
