/*
 * Detects a long press on the target. On ACTION_DOWN it posts message 1101 on a main-looper
 * handler, delayed by longPressDelay; ACTION_UP or ACTION_CANCEL removes it. If the message is
 * still pending when the delay ends, handleMessage fires onAction. The delay is reread from the
 * attributes on every event, with 500 ms as the default.
 */
package com.bytedance.adsdk.ugeno.cy.action;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;

import com.bytedance.adsdk.ugeno.container.BaseWidget;
import com.bytedance.adsdk.ugeno.resource.IntParser;
import com.bytedance.adsdk.ugeno.resource.SafeHandler;
import com.strings.codec.runtime.StringDecoder;

/**
 * 长按交互事件处理
 */
public class LongPressHandler extends BaseAction implements SafeHandler.MessageCallback {

    private Handler handler;
    /**
     * Milliseconds the finger must stay down before the action fires.
     */
    private int longPressDelay = 500;

    public LongPressHandler(Context context) {
        super(context);
        handler = new SafeHandler(Looper.getMainLooper(), this);
    }

    @Override
    public boolean handleEvent(Object... args) {
        if (args != null && args.length > 0) {
            MotionEvent event = (MotionEvent) args[0];
            // 获取延迟时间
            longPressDelay = IntParser.parse(attributes.get(StringDecoder.decode(new byte[]{}, 190)), 500);
            return handleTouch(target, event);
        }
        return false;
    }

    private boolean handleTouch(BaseWidget target, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Example: with a 500 ms delay, lifting at 300 ms removes the message below and
                // nothing fires; holding past 500 ms fires.
                handler.sendEmptyMessageDelayed(1101, longPressDelay);
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                handler.removeMessages(1101);
                break;
            }
        }
        // Always returns false, so other handlers still see the touch.
        return false;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1101: {
                if (listener != null) {
                    listener.onAction(target, key, config.getParams());
                }
                if (handler != null) {
                    // Clears any other pending 1101 so one press gives at most one action.
                    handler.removeMessages(1101);
                }
                break;
            }
        }
    }
}
