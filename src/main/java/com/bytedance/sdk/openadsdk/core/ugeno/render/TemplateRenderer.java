/*
 * Loads a template for an ad and renders it into a container. The template comes from
 * TemplateManager's cache by id and version, or from TemplateFetcher when it is not cached.
 * renderView then builds the tree with NodeTreeBuilder on AdLaunchState's handler, binds the ad's
 * JSON, adds the view and reports through RenderCallback. As the builder's handler, this class
 * stores each touch in one shared AdEventParams. A level-1 event whose action matches either
 * forwards a click with that touch data to the AdEventTracker or shows a dialog. The ad JSON kept
 * in renderData is also the key PageWebView uses for download listeners and clearing.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.render;

import decoder.runtime.strings.text.codec.TextDecoder;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.widget.FrameLayout;

import com.bytedance.adsdk.ugeno.container.BaseWidget;
import com.bytedance.adsdk.ugeno.event.EventParser;
import com.bytedance.adsdk.ugeno.motion.AnimationNode;
import com.bytedance.adsdk.ugeno.motion.EventHandler;
import com.bytedance.adsdk.ugeno.motion.ImageSource;
import com.bytedance.adsdk.ugeno.motion.NodeTreeBuilder;
import com.bytedance.adsdk.ugeno.motion.TouchInterceptor;
import com.bytedance.sdk.openadsdk.core.AdLaunchState;
import com.bytedance.sdk.openadsdk.core.config.AdEventParams;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.fetch.TemplateFetcher;
import com.bytedance.sdk.openadsdk.core.track.AdEventTracker;
import com.bytedance.sdk.openadsdk.core.ugeno.TemplateManager;
import com.bytedance.sdk.openadsdk.core.ugeno.callback.RenderCallback;
import com.bytedance.sdk.openadsdk.core.ugeno.template.TemplateConfig2;
import com.bytedance.sdk.openadsdk.core.ugeno.webview.PageWebView;
import com.bytedance.sdk.openadsdk.core.util.DeviceInfoReporter;
import com.bytedance.sdk.openadsdk.core.util.DialogHelper;
import com.decoder.strings.text.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 处理模版加载的具体逻辑
 */
public class TemplateRenderer implements TouchInterceptor, EventHandler {

    private ViewGroup container;
    private TemplateConfig2 template;
    private AdInfo3 adInfo;
    private Context context;
    private RenderCallback callback;
    private Map<String, Object> params;
    private AdEventTracker listener;
    /**
     * One instance is reused across gestures; each touch overwrites it, and a click sends whatever
     * the latest touches left in it.
     */
    private AdEventParams touchInfo = new AdEventParams();
    private BaseWidget renderer;
    private JSONObject renderData;

    public TemplateRenderer(Context context, ViewGroup container, TemplateConfig2 template, AdInfo3 adInfo) {
        this.context = context;
        this.container = container;
        this.template = template;
        this.adInfo = adInfo;
    }

    public void release() {
        // renderData is only set once renderView runs, so a release before rendering passes null.
        PageWebView.clear(renderData);
    }

    public void setCallback(RenderCallback callback) {
        this.callback = callback;
    }

    public void setDownloadListener(DownloadListener listener) {
        // Like release, this depends on renderData, so it only refers to the rendered ad JSON
        // after renderView has started.
        PageWebView.setDownloadListener(renderData, listener);
    }

    /**
     * 加载模版
     */
    public void loadTemplate() {
        // Without a template, failure is reported with -1 and nothing is fetched.
        if (template == null) {
            if (callback != null) {
                callback.onRenderFail(-1);
            }
            return;
        }
        final String templateId = template.getId();
        String version = template.getVersion();
        JSONObject templateData = TemplateManager.getInstance().getTemplate(templateId, version);
        // A cache miss starts an asynchronous fetch; a fetch failure reports the same -1 code as a
        // missing template.
        if (templateData == null) {
            TemplateFetcher.fetch(template, new TemplateFetcher.FetchCallback() {
                @Override
                public void onSuccess(final JSONObject templateData) {
                    // renderView posts its work to the handler anyway, so it does not matter which
                    // thread the fetcher calls back on.
                    renderView(templateData);
                }

                @Override
                public void onFailure() {
                    if (callback != null) {
                        callback.onRenderFail(-1);
                    }
                }
            });
        } else {
            renderView(templateData);
        }
    }

    public void renderView(final JSONObject data) {
        final NodeTreeBuilder builder = new NodeTreeBuilder(context);
        // The field is set before the post, so release and setDownloadListener see the ad JSON
        // even while building is still pending.
        final JSONObject renderJson = this.renderData = adInfo.toJson();
        final ImageSource imgSource = new ImageSource();
        imgSource.setContext(context);

        Map<String, Object> paramsMap = new HashMap<>();
        // params is wrapped under a single key for the image source; it is whatever setParams last
        // stored, and null if setParams was never called.
        paramsMap.put(TextDecoder.decode(new byte[]{}, 115), params);
        imgSource.setParams(paramsMap);
        builder.setTemplate(StringDecoder.decode(new byte[]{}, 67), imgSource);
        builder.setRenderListener(this);
        // Tree building, data binding and container changes all run inside the posted task, so the
        // callback arrives asynchronously even for a cached template.
        AdLaunchState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                renderer = builder.renderFromJson(data);
                if (renderer == null) {
                    if (callback != null) {
                        callback.onRenderFail(-1);
                    }
                    return;
                }
                builder.updateData(renderJson);
                // The view is added at the width and height the rendered widget reports.
                container.addView(renderer.getView(), new FrameLayout.LayoutParams(renderer.getWidth(), renderer.getHeight()));
                if (callback != null) {
                    callback.onRenderSuccess(renderer.getView());
                }
            }
        });
    }

    @Override
    public void onEvent(AnimationNode view, EventHandler.ClickEventListener listener, EventHandler.StateEventListener stateEventListener) {
        if (view == null) {
            return;
        }

        // Only level-1 nodes trigger actions; other levels and the passed listeners are ignored.
        int level = view.getLevel();
        if (level == 1) {
            JSONObject data = view.getJson();
            handleAction(view, data);
        }
    }

    private void handleAction(AnimationNode view, JSONObject data) {
        if (data == null) {
            return;
        }
        // optString returns an empty string for a missing key, which the following check treats as
        // no action.
        String action = data.optString(TextDecoder.decode(new byte[]{}, 242));
        if (TextUtils.isEmpty(action)) {
            return;
        }
        int hashCode = action.hashCode();
        // The hash code check filters cheaply and equals confirms the match; an unknown action
        // does nothing.
        if (hashCode == -800853518 && action.equals(TextDecoder.decode(new byte[]{}, 222))) {
            if (this.listener != null) {
                // The click is sent with the accumulated touch info; without a tracker, the click
                // is dropped.
                this.listener.onClick(view.getData().getView(), touchInfo);
            }
        } else if (hashCode == 257906716 && action.equals(StringDecoder.decode(new byte[]{}, 168))) {
            // The second action only opens a dialog for this ad and sends no click.
            DialogHelper.show(context, adInfo);
        }
    }


    public void setListener(AdEventTracker listener) {
        this.listener = listener;
    }

    @Override
    public void onTouch(BaseWidget nodeView, MotionEvent event) {
        // Device, tool and source are refreshed on every action, including ones the switch does
        // not handle.
        touchInfo.setDeviceId(event.getDeviceId());
        touchInfo.setToolType(event.getToolType(0));
        touchInfo.setSource(event.getSource());
        // The masked action strips pointer-index bits, so a down from a multi-pointer event still
        // matches ACTION_DOWN.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchInfo.setClickX((int) event.getRawX());
                touchInfo.setClickY((int) event.getRawY());
                touchInfo.setDownX(event.getRawX());
                touchInfo.setDownY(event.getRawY());
                // Down and up times use wall-clock milliseconds rather than the event's own
                // timestamps.
                touchInfo.setDownTime(System.currentTimeMillis());
                touchInfo.setToolType(event.getToolType(0));
                touchInfo.setDeviceId(event.getDeviceId());
                touchInfo.setSource(event.getSource());
                touchInfo.setTouched(true);
                DeviceInfoReporter.reportTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves keep updating the up position, so a gesture that ends without ACTION_UP
                // leaves the last move point stored.
                touchInfo.setUpX(event.getRawX());
                touchInfo.setUpY(event.getRawY());
                break;

            case MotionEvent.ACTION_UP:
                touchInfo.setUpX(event.getRawX());
                touchInfo.setUpY(event.getRawY());
                touchInfo.setUpTime(System.currentTimeMillis());
                break;
        }
    }

    @Override
    public void onCustomEvent(BaseWidget nodeView, String eventName, EventParser.Event eventArgs) {

    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }
}
