/*
 * Receives the renderer's outcome for one InteractComponent. On success it stores the rendered
 * view in the component, hidden, and notes whether its first child is GONE. It then binds the view
 * into the container together with the renderer result and the AdRectReporter, and lets the
 * component show it if a show was requested. On failure it notifies the component's context and
 * reports a non-click event with the error code, message and layout type.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

import obfuscator.runtime.strings.decode.bytes.ByteArrayStringDecoder;

import android.view.View;
import android.view.ViewGroup;

import com.obfuscator.runtime.decode.StringDecoder;
import com.bytedance.sdk.component.adexpress.render.RenderResult;

import java.util.HashMap;

/**
 * 渲染回调
 */
public class RenderCallback implements com.bytedance.sdk.component.adexpress.render.RenderListener {
    private final InteractComponent component;
    private final ViewGroup group;
    private final View targetView;
    private final boolean flag;

        RenderCallback(InteractComponent component, ViewGroup group, View targetView, boolean flag) {
            this.component = component;
            this.group = group;
            this.targetView = targetView;
            this.flag = flag;
        }

        @Override
        public void onRenderSuccess(android.view.View view, RenderResult result) {
            // A null view leaves the component without content, and showContent then stays a
            // no-op.
            if (view == null) return;
            InteractComponent.setContentView(component, view);
            View contentView = InteractComponent.getContentView(component);
            // The view stays hidden until showContentStatic checks pendingShow.
            contentView.setVisibility(View.GONE);
            // isGone is true only when the content is a ViewGroup with at least one child and
            // child 0 is GONE; a plain view or an empty group gives false.
            boolean isGone = false;
            if (InteractComponent.getContentView(component) instanceof ViewGroup && ((ViewGroup) InteractComponent.getContentView(component)).getChildCount() > 0) {
                View childCview = ((ViewGroup) InteractComponent.getContentView(component)).getChildAt(0);
                isGone = childCview != null && childCview.getVisibility() == View.GONE;
            }
            // postRender assigned expressView before calling render, so here it holds the renderer
            // that produced this view.
            component.bindView(group, targetView, InteractComponent.getContentView(component), flag, isGone, InteractComponent.getExpressView(component).getRenderResult(), InteractComponent.getInteractHelper(component));
            InteractComponent.showContentStatic(component);
        }

        @Override
        public void onRenderFail(int code, String msg) {
            // The container is notified before the failure event is reported.
            component.context.onRenderFail(group);
            HashMap<String, Object> values = new HashMap<>();
            values.put(ByteArrayStringDecoder.decode(new byte[]{}, 82), code);
            values.put(StringDecoder.decode(new byte[]{}, 24), msg);
            values.put(ByteArrayStringDecoder.decode(new byte[]{}, 192), component.getLayoutType());
            component.reporter.reportEvent(false, values);
        }
}
