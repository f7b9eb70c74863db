/*
 * Loads a template JSON for the ad's slot, from cache or else by fetching it, then renders it on
 * the container's thread with ExpressRenderer. RenderCallback stores the rendered view as
 * contentView, hidden, binds it and calls showContent. Visibility depends on two things together:
 * a rendered view must exist and pendingShow must be set through interactCallback. A show request
 * that arrives before rendering finishes is therefore honoured once the render completes. Paths
 * that find no container or fail to render report a non-click event through EventReporter.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

import obfuscator.runtime.strings.decode.bytes.ByteArrayStringDecoder;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.ad.listener.exposure.ExposureListener;
import com.bytedance.sdk.openadsdk.core.config.AdConfig3;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.event.AdRectReporter;
import com.bytedance.sdk.openadsdk.core.ugeno.UGenoUtils;
import com.bytedance.sdk.openadsdk.core.ugeno.JsonCallback;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 通用交互组件
 */
public class InteractComponent extends BaseComponent {

    private com.bytedance.sdk.openadsdk.core.ugeno.express.ExpressRenderer expressView;
    private final AdRectReporter interactHelper;
    /**
     * onRequestShow sets this, onHide clears it, and showContent reads it.
     */
    private boolean pendingShow = false;
    /**
     * Stays at 2 until load reads the slot's mode; postRender builds the renderer with whatever
     * value it holds at that moment.
     */
    private int renderType = 2;
    private View contentView;

    private final InteractCallback interactCallback = new InteractCallback() {
        @Override
        public void onRequestShow() {
            pendingShow = true;
            showContent();
        }

        @Override
        public void onShow() {
            // When isSdkVersionSupported returns false, show events are not reported at all.
            if (!AdConfig3.isSdkVersionSupported()) {
                return;
            }
            if (interactHelper != null) {
                interactHelper.reportInteraction(adInfo);
            }
        }

        @Override
        public void onHide() {
            pendingShow = false;
            if (contentView != null) {
                contentView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {

        }

        @Override
        public void onIdle() {

        }
    };

    /**
     * 显示组件内容
     */
    private void showContent() {
        // Both conditions are needed. If onRequestShow fires before rendering, pendingShow becomes
        // true but contentView is null, so nothing happens. When RenderCallback later sets
        // contentView and calls showContentStatic, the view becomes visible.
        if (contentView != null && pendingShow) {
            contentView.setVisibility(View.VISIBLE);
        }
    }

    public InteractComponent(AdInfo3 adInfo, boolean isExpress, RenderHelper renderHelper, EventReporter reporter) {
        super(adInfo, renderHelper, reporter);
        interactHelper = new AdRectReporter(adInfo);
        this.isExpress = isExpress;
    }

    /**
     * These static accessors give RenderCallback access to the component's private state.
     */
    public static View setContentView(InteractComponent component, View view) {
        component.contentView = view;
        return view;
    }

    public static View getContentView(InteractComponent component) {
        return component.contentView;
    }

    public static com.bytedance.sdk.openadsdk.core.ugeno.express.ExpressRenderer getExpressView(InteractComponent component) {
        return component.expressView;
    }

    public static AdRectReporter getInteractHelper(InteractComponent component) {
        return component.interactHelper;
    }

    public static void showContentStatic(InteractComponent component) {
        component.showContent();
    }

    @Override
    public int getLayoutType() {
        return 1;
    }

    public boolean isReady() {
        return AdConfig3.isSlotEnabled(adInfo);
    }

    @Override
    public boolean isTouchable(int x, int y) {
        return AdConfig3.getSlot(adInfo).isSizeAllowed(x, y);
    }

    public void load(final ViewGroup group, final View view, final boolean flag) {
        // With no container there is nothing to render into: a non-click event with the layout
        // type and the value 100 is reported, and loading stops.
        if (group == null) {
            HashMap<String, Object> values = new HashMap<>();
            values.put(ByteArrayStringDecoder.decode(new byte[]{}, 155), getLayoutType());
            values.put(ByteArrayStringDecoder.decode(new byte[]{}, 199), 100);
            reporter.reportEvent(false, values);
            return;
        }
        String localName = AdConfig3.getSlot(adInfo).getLabel();
        String url = AdConfig3.getSlot(adInfo).getUrl();
        renderType = AdConfig3.getSlot(adInfo).getMode();
        JSONObject jsonObject = UGenoUtils.getCachedJson(localName, url);
        // A missing or empty cached object triggers a fetch. In the fetch callback, any parse or
        // render exception is swallowed and nothing is reported.
        if (jsonObject == null || jsonObject.length() <= 0) {
            UGenoUtils.fetchJson(localName, url, new JsonCallback() {
                @Override
                public void onResult(String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        postRender(jsonObject, group, view, flag);
                    } catch (Throwable ignored) {
                    }
                }
            });
        } else {
            postRender(jsonObject, group, view, flag);
        }
    }

    private void postRender(final JSONObject json, final ViewGroup group, final View view, final boolean flag) {
        // Posting to the container's queue runs renderer creation and rendering on the UI thread,
        // whatever thread the fetch callback arrived on.
        group.post(new Runnable() {
            @Override
            public void run() {
                // This renderer is the one RenderCallback reads results from and the one release
                // destroys.
                expressView = new com.bytedance.sdk.openadsdk.core.ugeno.express.ExpressRenderer(group.getContext(), adInfo, renderType);
                expressView.render(json, new RenderCallback(InteractComponent.this, group, view, flag));
            }
        });
    }

    public void setEventListener(ExposureListener listener) {
        interactHelper.setListener(listener);
    }

    public void release() {
        // Once contentView is cleared, later showContent calls do nothing; pendingShow keeps its
        // value.
        contentView = null;
        if (expressView != null) {
            expressView.destroy();
        }
    }

    @Override
    public InteractCallback getInteractCallback() {
        return interactCallback;
    }
}
