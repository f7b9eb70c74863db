/*
 * Builds a template view from JSON with NodeTreeBuilder, binds render data to it, and reports the
 * result both to an AdTimingTracker and to a LoadCallback. loadTemplate is the entry point: it
 * builds directly on the main looper and otherwise posts the same work to AdLaunchState's handler.
 * Once built, this object receives the builder's events and touches. Level-1 nodes go to the
 * TemplateCallback from setCallback, and touches go to the interceptor from setTouchListener. Both
 * fields are read only when an event arrives, so they may be set after loading starts.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.interaction;

import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.bytedance.adsdk.ugeno.container.BaseWidget;
import com.bytedance.adsdk.ugeno.event.EventParser;
import com.bytedance.adsdk.ugeno.motion.AnimationNode;
import com.bytedance.adsdk.ugeno.motion.EventHandler;
import com.bytedance.adsdk.ugeno.motion.NodeTreeBuilder;
import com.bytedance.adsdk.ugeno.motion.TouchInterceptor;
import com.bytedance.sdk.openadsdk.core.AdLaunchState;
import com.bytedance.sdk.openadsdk.core.report.AdTimingTracker;
import com.bytedance.sdk.openadsdk.core.ugeno.view.LoadCallback;
import com.decoder.strings.text.StringDecoder;

import org.json.JSONObject;

public class TemplateLoader implements TouchInterceptor, EventHandler {

    private Context context;
    private AdTimingTracker adListener;
    private BaseWidget<View> view;
    private String templateName;
    private TemplateCallback callback;
    //自定义事件拦截
    private TouchInterceptor touchListener;
    private int renderType;

    public TemplateLoader(Context context, AdTimingTracker adListener, String templateName, int renderType) {
        this.context = context;
        this.adListener = adListener;
        this.templateName = templateName;
        this.renderType = renderType;
    }

    /**
     * 解析模版
     *
     * @param data       模版数据
     * @param renderData 需要填充给模版的数据
     * @param loadCallback    上层回调，主要是获取视图渲染结果和错误回调
     */
    public void loadTemplate(final JSONObject data, final JSONObject renderData, final LoadCallback  loadCallback) {
        // When called off the main looper, the work is posted rather than run, so loadCallback
        // fires later and not before this method returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadViewInternal(data, renderData, loadCallback);
        } else {
            AdLaunchState.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    loadViewInternal(data, renderData, loadCallback);
                }
            });
        }

    }

    private void loadViewInternal(JSONObject data, JSONObject renderData, final LoadCallback  loadCallback) {
        final NodeTreeBuilder builder = new NodeTreeBuilder(context);
        // The built tree is kept in the field; null means the JSON could not be turned into a
        // widget tree.
        view = builder.renderFromJson(data);
        if (view == null) {
            if (adListener != null) {
                // Failure is reported with code -1 to the tracker, and to the caller with an empty
                // message; no callbacks are registered in this case.
                adListener.reportError(-1, StringDecoder.decode(new byte[]{}, 66));
            }
            if (loadCallback != null) {
                loadCallback.onLoadFailed(-1, "");
            }
            return;
        }

        //设置回调
        builder.setCallback(this);
        // Handlers are registered before updateData, so they are already in place when render data
        // is bound.
        builder.setRenderListener( this);
        //更新数据
        builder.updateData(renderData);
        //上报加载结束
        if (adListener != null) {
            // The end of loading is reported before the view is handed to the caller.
            adListener.reportEnd(0L);
        }
        //进行回调，把view传递给外部
        if (loadCallback != null) {
            // The same view is also kept in the field, so this object and the caller share one
            // instance.
            loadCallback.onLoadSuccess(view);
        }
    }

    @Override
    public void onEvent(AnimationNode view,EventHandler.ClickEventListener clickListener, EventHandler.StateEventListener stateEventListener) {
        if (view == null) {
            return;
        }

        // Only level-1 nodes reach the template callback; nodes at other levels, and any click or
        // state listener passed in, are ignored.
        int level = view.getLevel();
        if (level == 1) {
            if (callback != null) {
                callback.onResult(view);
            }
        }
    }



    public void setCallback(TemplateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onTouch(BaseWidget nodeView, MotionEvent event) {
        // Without an interceptor the touch is dropped here.
        if (touchListener != null) {
            touchListener.onTouch(nodeView, event);
        }
    }

    @Override
    public void onCustomEvent(BaseWidget nodeView, String eventName, EventParser.Event eventArgs) {

    }

    public void setTouchListener(TouchInterceptor listener) {
        this.touchListener = listener;
    }


    /**
     * Receives the level-1 node that raised an event in the loaded template.
     */
    public interface TemplateCallback {
        void onResult(AnimationNode view);
    }
}
