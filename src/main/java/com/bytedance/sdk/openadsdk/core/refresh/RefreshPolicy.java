/*
 * Shared base for refresh policies. It reads per-action intervals and a timeout from the SDK
 * refresh config and records state and times in the RefreshRecorder singleton. Actions 0 and 1
 * form the primary group and actions 2 and 3 the secondary group.
 */
package com.bytedance.sdk.openadsdk.core.refresh;

import encoded.strings.runtime.bytes.decode.ByteArrayStringDecoder;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.privacy.RefreshRecorder;
import com.obfuscation.strings.runtime.StringDecoder;

import org.json.JSONObject;

public abstract class RefreshPolicy {
    /**
     * 获取刷新间隔 上限为1天
     *
     * @return 时间间隔
     */
    public int getInterval(int action) {
        JSONObject refreshConfig = SdkContext.getSettings().getRefreshConfig();
        // Stays -1 when the config is missing or the action is in neither group; a missing key
        // inside the config gives 0.
        int priority = -1;
        if (refreshConfig != null) {
            if (isPrimaryType(action)) {
                priority = refreshConfig.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 108), 0);
            } else if (isSecondaryType(action)) {
                priority = refreshConfig.optInt(StringDecoder.decode(new byte[]{}, 59), 0);
            }
        }

        // 一天的毫秒数
        if (priority > 86400000) {
            // Example: 90000000 is capped to 86400000, while negative values such as -1 pass
            // through unchanged.
            return 86400000;
        }
        return priority;
    }

    /**
     * 记录刷新状态及时间
     */
    public void saveTimestamp(int state, long startTime, long duration) {
        RefreshRecorder checker = RefreshRecorder.getInstance();
        // Both the state and the time range are written to the one shared recorder, the state
        // first.
        checker.setState(state);
        checker.setTimeRange(startTime, duration);
    }

    /**
     * 获取等待超时时间
     *
     * @return 默认返回200
     */
    public int getLimit(JSONObject settings) {
        if (settings != null) {
            // Falls back to 200 when the key is absent, and also when the config itself is null.
            return settings.optInt(StringDecoder.decode(new byte[]{}, 79), 200);
        }
        return 200;
    }

    public boolean isSecondaryType(int type) {
        return type == 2 || type == 3;
    }

    public boolean isPrimaryType(int type) {
        return type == 0 || type == 1;
    }
}
