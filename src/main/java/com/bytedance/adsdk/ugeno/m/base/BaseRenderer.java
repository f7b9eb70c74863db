/*
 * Base link of a chain of event handlers. render runs this renderer's own doRender only when
 * isReady holds and otherwise hands the call to the delegate, while forwardAnnounce always goes
 * straight to the delegate. setJson, setVersion and setEnabled supply the state that isReady
 * checks, so they must be called before render if doRender is to run.
 */
package com.bytedance.adsdk.ugeno.m.base;

import strings.core.internal.codec.bytes.ByteArrayStringDecoder;

import com.bytedance.adsdk.ugeno.callback.WidgetCallback;
import com.bytedance.adsdk.ugeno.container.BaseWidget;
import com.bytedance.adsdk.ugeno.motion.AnimationNode;
import com.bytedance.adsdk.ugeno.motion.EventHandler;

import org.json.JSONObject;

public abstract class BaseRenderer implements EventHandler {
      public JSONObject json;
      public boolean enabled = true;
      public EventHandler delegate;
      public String version;

      public boolean paused = false;


    public BaseRenderer(EventHandler delegate) {
        this.delegate = delegate;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setJson(JSONObject json) {
        this.json = json;
    }

    public void forwardRender(AnimationNode data, ClickEventListener clickListener, StateEventListener listener) {
        // With no delegate the call is dropped silently, which ends the chain.
        if (delegate == null) return;
        delegate.render(data, clickListener, listener);
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isReady() {
        // The version is compared as text with String.compareTo, so the check passes when version
        // sorts at or after the built-in minimum. Because the order is lexical, "1.10" sorts
        // before "1.9".
        return enabled
                && version != null
                && ByteArrayStringDecoder.decode(new byte[]{}, 209).compareTo(version) <= 0
                && json != null;
    }

    @Override
    public void render(AnimationNode data, ClickEventListener clickListener, StateEventListener listener) {
        if (isReady()) {
            doRender(data, clickListener, listener);
        } else {
            forwardRender(data, clickListener, listener);
        }
    }

    @Override
    public void forwardAnnounce(BaseWidget component, String source, WidgetCallback.Listener listener) {
        if (delegate == null) return;
        delegate.forwardAnnounce(component, source, listener);
    }

    public abstract void doRender(AnimationNode data, ClickEventListener clickListener, StateEventListener listener);
}
