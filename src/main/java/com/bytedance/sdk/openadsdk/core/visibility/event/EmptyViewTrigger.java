/*
 * Once the SDK is ready and a Gate reports false, reports a play-duration event with the collected
 * params, event tag and value. When an EmptyView is set, it sets a message on that view instead.
 * The setters have to run before filter, which always returns 0.
 */
package com.bytedance.sdk.openadsdk.core.visibility.event;

import strings.runtime.decode.table.lookup.StringTable;

import android.content.Context;

import com.obfuscation.runtime.strings.StringDecoder;
import com.bytedance.sdk.openadsdk.core.EmptyView;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.visibility.AdContext;

import java.util.HashMap;
import java.util.Map;

public class EmptyViewTrigger extends BaseTrigger {
    private EmptyView emptyView;
    /**
     * Created by the two-argument constructor. Otherwise putParams adopts the caller's map itself,
     * so the entry written in filter also lands in that map.
     */
    private Map<String, Object> params;
    private String eventTag;
    private Double value;

    /**
     * A null gate, or one whose check returns true, stops filter before anything is reported.
     */
    public Gate condition;

    public void setCondition(Gate gate) {
        this.condition = gate;
    }

    public interface Gate {
        boolean check();
    }

    public EmptyViewTrigger() {
    }

    public EmptyViewTrigger(AdInfo3 info, Context ctx) {
        adData = info;
        context = ctx;
        params = new HashMap<>();
    }

    public void setEventTag(String tag) {
        this.eventTag = tag;
    }

    public void setEmptyView(EmptyView emptyView) {
        this.emptyView = emptyView;
    }

    public void putParams(Map<String, Object> params) {
        if (this.params == null) {
            this.params = params;
        } else {
            this.params.putAll(params);
        }
    }

    public void setValue(Double value) {
        this.value = value;
    }

    @Override
    public int filter(Map<String, Object> extras, AdContext context) {
        if (!SdkContext.get().isSdkReady()) {
            return 0;
        }
        if (condition == null) {
            return 0;
        } else if (condition.check()) {
            return 0;
        }
        if (emptyView == null) {
            // Adds a fixed entry with value 1 to the params before they are reported.
            params.put(StringDecoder.decode(new byte[]{}, 2), 1);
            com.bytedance.sdk.openadsdk.core.report.AdEventReporter.reportPlayDuration(adData, eventTag, params, value);
        } else {
            emptyView.setMessage(StringTable.decode(new byte[]{}, 167));
        }
        return 0;
    }
}
