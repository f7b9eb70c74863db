/*
 * Base for reward dialogs that render a loaded template into a dialog. show() checks canShow(),
 * asks TemplateLoader for a template built from the ad item's title and description, and blocks up
 * to 500 ms for the load callback. That callback calls loadView(), which builds the view through
 * createView() with data from getJson(), then posts to the UI thread to lay it out with
 * adjustLayout() and show the dialog. The result and finished fields are shared between show() and
 * the load callback. Subclasses supply getData(), and may override canShow(), getType() and
 * getDisplayRatio() to change the data, the gating, the reported type and the scale.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import runtime.text.codec.bytes.decode.ByteArrayStringDecoder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.strings.codec.core.StringDecoder;
import com.bytedance.adsdk.ugeno.container.BaseWidget;
import com.bytedance.adsdk.ugeno.motion.AnimationNode;
import com.bytedance.adsdk.ugeno.motion.EventHandler;
import com.bytedance.adsdk.ugeno.motion.NodeTreeBuilder;
import com.bytedance.adsdk.ugeno.view.finder.ViewFindListener;
import com.bytedance.sdk.component.dispatch.action.request.ActionRequest;
import com.bytedance.sdk.component.dispatch.context.store.ActionContextStore;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdMeta;
import com.bytedance.sdk.openadsdk.core.ugeno.loader.TemplateLoader;
import com.bytedance.sdk.openadsdk.core.ugeno.template.TemplateConfig2;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.core.widget.DialogBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 激励弹窗渲染器
 * <p>
 * 通用逻辑
 */
public abstract class RewardDialogRenderer {

    public String trackingTag;
    public Activity activity;
    public AdInfo3 adModel;
    public AdMeta adItem;
    /**
     * Written by the load callback and returned by show(); it stays a failure unless a template
     * loads in time.
     */
    public RenderResult result = new RenderResult(false, 0, "");
    /**
     * Set once show() stops waiting; a load callback that arrives after that returns without
     * touching the dialog or the result.
     */
    public AtomicBoolean finished = new AtomicBoolean(false);
    /**
     * Built anew by each createView() call; the dismiss listener set in show() clears its render
     * listener.
     */
    public NodeTreeBuilder engine;
    /**
     * Filled by addParams(); the first map passed in is kept as is and later maps are merged into
     * it.
     */
    public Map<String, Object> extraParams;

    /**
     * When non-empty, getJson() returns this instead of getData().
     */
    public String dynamicJson;
    public String slotTag;

    public RewardDialogRenderer(Activity activity, AdInfo3 adModel) {
        this.activity = activity;
        this.adModel = adModel;
    }

    public RewardDialogRenderer(Activity activity, AdInfo3 adModel, AdMeta adItem) {
        this(activity, adModel);
        this.adItem = adItem;
    }

    public void setSlotTag(String slotTag) {
        this.slotTag = slotTag;
    }

    public void setTrackingTag(String trackingTag) {
        this.trackingTag = trackingTag;
    }

    /**
     * The default fails with code 0; subclasses that show a dialog override it.
     */
    public RenderResult render(RewardCallback callback) {
        return new RenderResult(false, 0, "");
    }

    /**
     * Returns the JSON text that loadView() parses into the template's data when no dynamic JSON
     * is set.
     */
    public abstract String getData();

    /**
     * Checked first by show(); false makes show() fail without loading any template.
     */
    public boolean canShow() {
        return true;
    }

    public String getJson() {
        if (!TextUtils.isEmpty(dynamicJson)) {
            return dynamicJson;
        }
        return getData();
    }

    public RenderResult fallbackRender(RewardCallback callback) {
        return new RenderResult(false, 0, "");
    }

    /**
     * Blocks the calling thread for up to 500 ms while the template loads. On success the result
     * carries getType(), the item title and the dialog, which is shown later on the UI thread; on
     * a null template, a timeout or an interruption the failed result is returned.
     */
    public RenderResult show(RewardCallback callback) {
        if (!canShow()) {
            return new RenderResult(false, 0, "");
        }
        DialogBuilder dialog = new DialogBuilder(activity);
        setTransparentBackground(dialog);
        ViewGroup container = new FrameLayout(activity);
        // Detaching the render listener on dismiss keeps template events from reaching this
        // renderer after the dialog closes.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (engine != null) {
                    engine.setRenderListener(null);
                }
            }
        });
        // The item title serves as both the template name and its key.
        TemplateConfig2 config = new TemplateConfig2();
        config.setName(adItem.getTitle());
        config.setDescription(adItem.getDescription());
        config.setKey(adItem.getTitle());
        // Counted down on both the null path and the success path, so await returns early in
        // either case.
        CountDownLatch latch = new CountDownLatch(1);
        TemplateLoader.load(config, new TemplateLoader.LoadCallback() {
            @Override
            public void onLoaded(JSONObject json) {
                // Skips all work if show() has already returned, so a late template never shows a
                // dialog whose result was not reported.
                if (finished.get()) {
                    return;
                }
                if (json == null) {
                    result = new RenderResult(false, 0, "");
                    latch.countDown();
                    return;
                }
                loadView(dialog, container, callback, json);
                // A successful result holds the dialog so callers can query isShowing() or dismiss
                // it.
                result = new RenderResult(true, getType(), adItem.getTitle(), dialog);
                latch.countDown();
            }
        });
        // 最多等待 500ms 模板加载
        try {
            latch.await(500L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            LogUtils.logError(e);
        }
        // Marks the wait as over whether it ended by count-down, timeout or interruption.
        finished.set(true);
        return result;
    }

    /**
     * Builds the view where it is called, but defers attaching it, laying it out and showing the
     * dialog to the activity's UI thread.
     */
    public void loadView(DialogBuilder dialog, ViewGroup container,
                         RewardCallback callback, JSONObject json) {
        JSONObject extra_info;
        try {
            // Template data comes from getJson(); text that fails to parse yields an empty data
            // object instead of aborting the render.
            extra_info = new JSONObject(getJson());
        } catch (JSONException e) {
            extra_info = new JSONObject();
        }
        // Events are handled in order: a tracked action with a behaviour block runs through
        // ActionRequest; otherwise one of two action names either dismisses and notifies dismissal
        // or dismisses and reports an action click; any other action is ignored.
        View view = createView(json, extra_info, new EventHandler() {
            @Override
            public void onEvent(AnimationNode animationNode, EventHandler.ClickEventListener clickEventListener, EventHandler.StateEventListener stateEventListener) {
                JSONObject animJson = animationNode.getJson();
                if (animJson == null) {
                    return;
                }
                // The action name and tracking flag come from the event node's JSON, while the
                // behaviour block comes from the template JSON itself.
                String action = animJson.optString(StringDecoder.decode(new byte[]{}, 73));
                JSONObject behaviourJson = json.optJSONObject(ByteArrayStringDecoder.decode(new byte[]{}, 85));
                boolean trackingOpen = animJson.optBoolean(ByteArrayStringDecoder.decode(new byte[]{}, 90), false);
                // All three conditions are needed; if any fails the event falls through to the
                // plain dismiss actions below.
                if (behaviourJson != null && trackingOpen && adModel != null) {
                    dialog.dismiss();
                    AdUtils.onAdClick();
                    // The behaviour block is stored before the request runs and the callback is
                    // passed in its params, so the executed action can reach both.
                    ActionContextStore.save(behaviourJson);

                    Map<String, Object> params = new HashMap<>();
                    params.put(ByteArrayStringDecoder.decode(new byte[]{}, 56), callback);
                    new ActionRequest(action)
                            .setExtra(adModel.getEventMeta())
                            .setParams(params)
                            .build()
                            .execute();
                    return;
                }
                if (action.equals(StringDecoder.decode(new byte[]{}, 179))) {
                    dialog.dismiss();
                    notifyDismiss(callback);
                } else if (action.equals(ByteArrayStringDecoder.decode(new byte[]{}, 189))) {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onActionClick();
                    }
                }
            }

            @Override
            public void onFindView(BaseWidget widget, String slotName, ViewFindListener viewFindListener) {
            }
        });
        // A template that renders no widget leaves the dialog unshown.
        if (view == null) {
            return;
        }

        // Attaching the view, layout and showing must happen on the UI thread, so they are posted
        // to the decor view.
        activity.getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                container.addView(view);
                adjustLayout(dialog, view, getDisplayRatio());
                dialog.setContainer(container);
                dialog.show();
            }
        });
    }

    public void notifyDismiss(RewardCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onDismiss();
    }

    public boolean isReady() {
        return false;
    }

    public void onBeforeShow() {
    }

    public void onAfterShow() {
    }

    public void onRelease() {
    }

    public int getType() {
        return 0;
    }

    /**
     * Scale factor that adjustLayout() applies in orientation 2; subclasses override it.
     */
    public float getDisplayRatio() {
        return 0.55f;
    }

    public void setDynamicJson(String json) {
        dynamicJson = json;
    }

    /**
     * A null map is ignored. The first map is stored by reference, so later calls merge into, and
     * change, the caller's map.
     */
    public void addParams(Map<String, Object> params) {
        if (params == null) {
            return;
        }
        if (extraParams == null) {
            extraParams = params;
        } else {
            extraParams.putAll(params);
        }
    }

    /**
     * Outcome of a render: a success flag, a code that show() fills with getType(), a message, and
     * optionally the dialog it created.
     */
    public static class RenderResult {

        private boolean success;
        private int code;
        private String message;
        private Dialog dialog;

        public RenderResult(boolean success, int code, String message) {
            this(success, code, message, null);
        }

        public RenderResult(boolean success, int code, String message, Dialog dialog) {
            this.success = success;
            this.code = code;
            this.message = message;
            this.dialog = dialog;
        }

        public boolean isSuccess() {
            return success;
        }

        /**
         * False when no dialog was attached, as in every failed result built in this class.
         */
        public boolean isShowing() {
            if (dialog == null) {
                return false;
            }
            return dialog.isShowing();
        }

        public String getMessage() {
            return message;
        }

        public int getCode() {
            return code;
        }

        public void dismissDialog() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Clears the window background so only the template's own view is visible.
     */
    public void setTransparentBackground(DialogBuilder dialog) {
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Replaces engine with a new builder, renders the template, then attaches the event listener
     * and binds the data; a null widget yields a null view.
     */
    public View createView(JSONObject json, JSONObject extra_info, EventHandler listener) {
        engine = new NodeTreeBuilder(activity);
        BaseWidget<View> widget = engine.renderFromJson(json);
        engine.setRenderListener(listener);
        engine.updateData(extra_info);
        return widget == null ? null : widget.getView();
    }

    /**
     * Orientation 1 only lifts the dialog window by 20 dp. Orientation 2 scales the view by
     * displayRatio from its top edge and places it with margins: for a 1000 px wide view at ratio
     * 0.55 the left margin is 450 px; with screen height 1080, measured height 1200 and status bar
     * 60, the top margin is (1080 - 660) / 2 - 60 = 150, floored at the status bar height.
     */
    public void adjustLayout(Dialog dialog, View view, float displayRatio) {
        if (dialog == null || view == null) {
            return;
        }
        if (adModel.getOrientation() == 1) {

            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.y = ScreenUtils.dpToPx(activity, -20.0F);
            dialog.getWindow().setAttributes(params);
        }
        if (adModel.getOrientation() == 2) {
            view.setScaleX(displayRatio);
            view.setScaleY(displayRatio);
            view.setPivotY(0.0F);
            // measure(0, 0) passes UNSPECIFIED specs, giving the view's natural size for the
            // margin math below.
            view.measure(0, 0);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    view.getMeasuredHeight()
            );
            params.leftMargin = (int) ((1.0F - displayRatio) * view.getMeasuredWidth());
            float marginTop = (ScreenUtils.getScreenHeight((Context) activity) - view.getMeasuredHeight() * displayRatio) / 2.0F - ScreenUtils.getStatusBarHeight(activity);
            params.topMargin = (int) Math.max(marginTop, ScreenUtils.getStatusBarHeight(activity));
            view.setLayoutParams(params);
        }
    }
}
