/*
 * Fires the listener repeatedly on a main-looper timer. handleEvent reads a repeat count and an
 * interval from the attributes, sets remainingCount to the count (or -1 for unlimited), and posts
 * message 1001 after the interval. Each message fires onAction, decrements the count and
 * reschedules itself until the count reaches zero or the interval is zero.
 */
package com.bytedance.adsdk.ugeno.cy.action;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bytedance.adsdk.ugeno.resource.IntParser;
import com.bytedance.adsdk.ugeno.resource.SafeHandler;
import com.strings.codec.runtime.StringDecoder;

public class RepeatTimer extends BaseAction implements SafeHandler.MessageCallback{

    // 间隔
    private int intervalMs = 0;

    private int totalCount;

    private int remainingCount;

    private Handler handler;

    public RepeatTimer(Context context) {
        super(context);
        handler = new SafeHandler(Looper.getMainLooper(), this);
        remainingCount = 0;
    }

    @Override
    public boolean handleEvent(Object... args) {
        // 解析数据
        if (attributes != null) {
            totalCount = IntParser.parse(attributes.get(StringDecoder.decode(new byte[]{}, 156)), 0);
            if (totalCount <= 0) {
                // A count of zero or less means repeat without end: -1 keeps going more negative
                // on each decrement and never reaches zero.
                remainingCount = -1;
            } else {
                remainingCount = totalCount;
            }
            intervalMs = IntParser.parse(attributes.get(StringDecoder.decode(new byte[]{}, 135)), 0);
        }
        // Posted even when attributes are null, using the previous interval, which starts at 0.
        handler.sendEmptyMessageDelayed(1001, intervalMs);
        return true;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1001: {
                listener.onAction(target, key, config.getParams());
                // Example: count 3, interval 1000 fires at 1 s (2 left), 2 s (1 left) and 3 s (0
                // left, stops), three times in all.
                remainingCount--;
                // 检查重复次数
                if (remainingCount < 0 && intervalMs != 0) {
                    handler.sendEmptyMessageDelayed(1001 , intervalMs);
                } else if (remainingCount > 0 && intervalMs != 0) {
                    handler.sendEmptyMessageDelayed(1001 , intervalMs);
                } else {
                    // Stops the chain by dropping any pending 1001.
                    handler.removeMessages(1001);
                }
                break;
            }
        }
    }
}
