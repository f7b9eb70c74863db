/*
 * Copies the action's request parameters onto a widget as properties, then re-applies its size and
 * lays it out again. The target is the action's own model when the decoded lookup parameter is
 * empty; otherwise it is the widget found by that value under the model's root.
 */
package com.bytedance.adsdk.ugeno.action;

import android.text.TextUtils;

import com.bytedance.adsdk.ugeno.container.BaseWidget;
import com.bytedance.adsdk.ugeno.event.EventInfo;
import com.guard.util.codec.StringDecoder;

import java.util.Set;

public class Apply extends BaseAction {

    public Apply(BaseWidget model, String key, EventInfo.Request request) {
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

        String targetId = params.get(secure.runtime.secure.text.text.StringDecoder.decode(new byte[]{}, 82));
        if (TextUtils.isEmpty(targetId)) {
            applyResult(model);
            return;
        }
        BaseWidget rootWidget = model.findRoot(model);
        if (rootWidget == null) {
            return;
        }
        BaseWidget applyWidget = rootWidget.queryById(targetId);
        applyResult(applyWidget);

    }

    private void applyResult(BaseWidget widget) {
        if (widget == null) {
            return;
        }
        Set<String> keySet = params.keySet();
        for (String key : keySet) {
            // Empty keys and the one decoded key are skipped, so that key is never set as a
            // property on the widget.
            if (TextUtils.isEmpty(key) || TextUtils.equals(key, StringDecoder.decode(new byte[]{}, 8))) {
                continue;
            }
            widget.setProperty(key, params.get(key));
        }

        // Size is re-applied only after every property is set; the two flags tell applySize which
        // of the two decoded size keys were present.
        boolean hasWidth = params.containsKey(StringDecoder.decode(new byte[]{}, 232));
        boolean hasHeight = params.containsKey(StringDecoder.decode(new byte[]{}, 242));
        widget.applySize(hasWidth, hasHeight);

        widget.onLayout();

    }
}
