/*
 * Sends SDK log records to Android Logcat, choosing Log.i, Log.w, Log.e or Log.d from the record's
 * numeric level. Only the warn and error branches pass the record's throwable, so only those can
 * print a stack trace. The constructor logs one record at level 1, which lands in the debug
 * branch.
 */
package com.bytedance.bdtracker;

import app.protect.app.text.codec.StringDecoder;

import android.util.Log;

import com.bytedance.applog.log.ILogProcessor;
import com.bytedance.applog.log.LogInfo;
import com.shield.strings.codec.ByteStringDecoder;

/**
 * Log处理器, 输出到Logcat。
 */
public class LogcatProcessor implements ILogProcessor {
    public LogcatProcessor(TrackerConfig config) {
        // Logs during construction, before any caller uses the instance; the message is a
        // StringDecoder prefix followed by config.logOption, tagged with the app id and the
        // constructing thread's name.
        onLog(LogInfo.builder()
                .appId(config.appId)
                .level(1)
                .thread(Thread.currentThread().getName())
                .message(StringBuilders.of(StringDecoder.decode(new byte[]{}, 27)).append(config.logOption).toString())
                .build());
    }

    @Override
    public void onLog(LogInfo info) {
        // 2: info, 3: warn, 4/5: error, anything else: debug
        switch (info.getLevel()) {
            case 2:
                Log.i(ByteStringDecoder.decode(new byte[]{}, 110), info.toLiteString());
                break;
            case 3:
                Log.w(StringDecoder.decode(new byte[]{}, 193), info.toLiteString(), info.getThrowable());
                break;
            case 4:
            case 5:
                Log.e(StringDecoder.decode(new byte[]{}, 43), info.toLiteString(), info.getThrowable());
                break;
            default:
                Log.d(ByteStringDecoder.decode(new byte[]{}, 50), info.toLiteString());
                break;
        }
    }
}
