/*
 * Binds an action to an InteractionDetector of type 2, firing the action listener when the
 * detector reports that type. handleEvent registers this object as the target's view state
 * handler, copies a threshold, an interval and two JSON configs from the image source params into
 * the detector, and installs the trigger listener. startTimer, pauseTimer and setVisible then
 * start or stop the shared detector with a duration taken from the target's data.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.widget;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.content.Context;

import com.OOOo.o.O.ooO;
import com.bytedance.adsdk.ugeno.cy.action.BaseAction;
import com.bytedance.adsdk.ugeno.motion.ImageSource;
import com.bytedance.adsdk.ugeno.motion.Material;
import com.bytedance.adsdk.ugeno.motion.ViewStateHandler;
import com.bytedance.sdk.component.utils.InteractionDetector;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;

import java.util.Map;

import org.json.JSONObject;

public class DurationWidgetType2 extends BaseAction implements ViewStateHandler {
    /**
     * Created with type 2 in the constructor; handleEvent recreates it if it is null.
     */
    private InteractionDetector timer;

    public DurationWidgetType2(Context context) {
        super(context);
        timer = new InteractionDetector(context, 2, AdSdkManager.getSettings().getDetectorSettings());
    }

    @Override
    public void pauseTimer() {
        if (timer != null) {
            timer.stop(getDuration());
        }
    }

    @Override
    public void startTimer() {
        if (timer != null && target.getView().isShown()) {
            // Sets no listener here and relies on the one that handleEvent installs; calling this
            // before handleEvent starts a detector that has no listener from this class.
            timer.start(getDuration());
        }
    }

    @Override
    public boolean handleEvent(Object... args) {
        target.setViewStateHandler(this);
        if (timer == null) {
            timer = new InteractionDetector(context, 2, AdSdkManager.getSettings().getDetectorSettings());
        }
        ImageSource imageSource = target.getImageSource();
        if (imageSource != null) {
            Map<String, Object> tracks = imageSource.getParams();
            if (tracks != null) {
                // Each param is applied only when it has the expected type, and Integer thresholds
                // are widened to float; absent keys leave the matching setter uncalled.
                Object object = tracks.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 97));
                if (object instanceof Integer) {
                    timer.setThreshold(((Integer) object).floatValue());
                }
                object = tracks.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 242));
                if (object instanceof Integer) {
                    timer.setInterval((Integer) object);
                }
                object = tracks.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 64));
                if (object instanceof JSONObject) {
                    timer.setConfig((JSONObject) object);
                }
                object = tracks.get(ooO.iLiLLi1I(new byte[]{}, 232));
                if (object instanceof JSONObject) {
                    timer.setExtraConfig((JSONObject) object);
                }
            }
            // The listener is installed whenever the target has an image source, even when its
            // params map is null, but not at all when there is no image source.
            timer.setListener(new InteractionDetector.OnTriggerListener() {
                @Override
                public void onTrigger(int state) {
                    // Only react to the detector type this widget was created with
                    if (listener != null && state == 2) {
                        // Passes the target, the action key and the config item's extra to the
                        // action listener.
                        listener.onAction(target, key, configItem.getExtra());
                    }
                }
            });
        }
        // Returns false regardless of what was configured.
        return false;
    }

    /**
     * Looks in the target's JSON data first and returns 0 there if the key is absent; only when
     * that data is null does it read the image source's data, and otherwise it returns 0.
     */
    private int getDuration() {
        if (target == null) {
            return 0;
        }
        JSONObject object = target.getJsonData();
        if (object != null) {
            return object.optInt(ooO.iLiLLi1I(new byte[]{}, 4), 0);
        }
        ImageSource imageSource = target.getImageSource();
        if (imageSource != null) {
            object = imageSource.getData();
            if (object != null) {
                return object.optInt(ooO.iLiLLi1I(new byte[]{}, 50), 0);
            }
        }
        return 0;
    }

    @Override
    public void setVisible(boolean visible) {
        if (timer != null) {
            if (visible) {
                // Both branches recompute the duration at call time; no check that the view is
                // shown is made here.
                timer.start(getDuration());
            } else {
                timer.stop(getDuration());
            }
        }
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onMaterialLoaded(Material material) {

    }

    @Override
    public void onExtraInfo(JSONObject extra) {

    }
}
