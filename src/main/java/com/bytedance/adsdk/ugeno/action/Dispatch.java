/*
 * Forwards a value from the request parameters to a receiver found through the model's ripple
 * base. The receiver is looked up by that same value and is then handed it through receive.
 * Missing parameters, a missing ripple base or an unmatched receiver each end the call without
 * effect.
 */
package com.bytedance.adsdk.ugeno.action;

import com.bytedance.adsdk.ugeno.container.BaseWidget;
import com.bytedance.adsdk.ugeno.event.EventInfo;
import com.bytedance.adsdk.ugeno.event.bus.BusListener;
import com.bytedance.adsdk.ugeno.event.bus.EventReceiver;
import com.bytedance.adsdk.ugeno.event.bus.ItemDecorator;
import com.guard.util.codec.StringDecoder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Dispatch extends BaseAction {

    private List<BusListener> listeners = new CopyOnWriteArrayList<>();

    public Dispatch(BaseWidget model, String key, EventInfo.Request request) {
        super(model, key, request);
    }

    /**
     * 执行，子类必须实现，子类写自己的内部逻辑
     */
    @Override
    public void execute() {
        if (params == null || params.size() <= 0) {
            return;
        }
        // Read under its own decoded key; this local shadows the inherited targetId field.
        String targetId = params.get(StringDecoder.decode(new byte[]{}, 235));
        ItemDecorator rippleBase = model.getRippleBase();
        if (rippleBase == null) {
            return;
        }
        EventReceiver findContext = rippleBase.findReceiver(targetId);
        if (findContext == null) {
            return;
        }
        findContext.receive(targetId);
    }
}
