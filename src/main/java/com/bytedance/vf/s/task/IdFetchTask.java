/*
 * Polls the network config for an app id. While it is empty or equals a decoded placeholder, the
 * task schedules itself again after its interval. Once a real id appears, it is stored in the
 * manager and logged, and no further run is scheduled.
 */
package com.bytedance.vf.s.task;

import encoded.strings.lookup.table.bytes.TextDecoder;

import android.os.Handler;
import android.text.TextUtils;

import com.stringpool.decode.impl.StringDecoder;
import com.bytedance.deviceinfo.LogUtils;
import com.bytedance.core.monitor.AppState;

/**
 * ID 更新任务
 */
public class IdFetchTask extends PeriodicTask {

    public IdFetchTask(Handler handler, long initDelay, long intervalTime) {
        super(handler, initDelay, intervalTime);
    }

    @Override
    public void run() {
        String appId = AppState.getNetworkConfig().getAppId();
        if (TextUtils.isEmpty(appId) || StringDecoder.decode(new byte[] {}, 220).equals(appId)) {
            scheduleNext(getInterval());
            LogUtils.logMessage(StringDecoder.decode(new byte[] {}, 82));
        } else {
            AppState.getManager().setAppId(appId);
            LogUtils.logMessage(TextDecoder.decode(new byte[] {}, 182) + appId);
        }
    }

}
